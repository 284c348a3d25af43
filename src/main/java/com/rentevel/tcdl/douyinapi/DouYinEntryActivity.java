/*
 * Entry activity that receives results sent back by the Douyin app. onCreate fetches the API
 * instance and passes it the launching intent with this activity as handler, which leads to onReq
 * or onResp. onResp toasts the error code and message for share responses (type 4) and ignores
 * every other type.
 */
package com.rentevel.tcdl.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.a.a.a_2;
import com.bytedance.sdk.open.aweme.a.b.b;

public class DouYinEntryActivity extends Activity implements a_2
{
    com.bytedance.sdk.open.douyin.a.a_2 ttOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* 获取在创建DYOpenApi时的实例 */
        ttOpenApi = com.bytedance.sdk.open.douyin.a_2.a(this);
        /* 处理Intent传递过来的数据，调用当前类的onReq、onResp方法 */
        ttOpenApi.a(getIntent(), this);
    }

    // 来自抖音的请求.
    @Override
    public void onReq(com.bytedance.sdk.open.aweme.a.b.a_2 baseReq) {
    }

    // 来自抖音的响应.
    @Override
    public void onResp(b bsResp)
    {
        switch (bsResp.getType())
        {
            case 4:
                //这里代表分享行为的返回类型
                com.bytedance.sdk.open.aweme.b.b.b_2 shareResp = (com.bytedance.sdk.open.aweme.b.b.b_2) bsResp;
                int errorCode = shareResp.errorCode;
                String shareResult = " code：" + errorCode + "，" + shareResp.b + " 文案：" + shareResp.errorMsg;
                Toast.makeText(this, shareResult, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorIntent(Intent intent)
    {

    }
}
