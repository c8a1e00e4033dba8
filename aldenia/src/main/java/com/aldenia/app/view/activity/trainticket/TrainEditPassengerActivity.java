/*
 * Adds a new train passenger or edits an existing one, depending on whether a
 * TrainPassengerInfo.DataBean arrives under "customerInfo". onCreate wires the views, fills them
 * from that record if present, and sets the listeners. The confirm button copies the three inputs
 * into fields and checks that none is empty; callhttp then posts them to the add or edit endpoint.
 * On a 200 code the screen finishes with RESULT_OK; without a logged-in user it opens LoginAct
 * instead.
 */
package com.aldenia.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldenia.app.R;
import com.aldenia.app.bean.TrainPassengerInfo;
import com.aldenia.app.framework.activity.ActivityUtils;
import com.aldenia.app.nohttp.CallServer;
import com.aldenia.app.nohttp.HttpListener;
import com.aldenia.app.service.SharedInfo;
import com.aldenia.app.utils.AppTools;
import com.aldenia.app.view.activity.LoginAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

//新增/编辑车票乘客
public class TrainEditPassengerActivity extends AppCompatActivity implements View.OnClickListener{
    private LinearLayout back;
    private TextView title_name;

    private TextView train_passenger_add_confirm;
    private EditText train_passenger_name;
    private EditText train_passenger_zhengjian_num;
    private EditText train_passenger_passenger_phone;
    private List<TrainPassengerInfo.DataBean> infoList = null;
    /**
     * Non-null means edit mode: it switches the title and the endpoint, and adds the record id to
     * the request.
     */
    private TrainPassengerInfo.DataBean passengerInfo = null;
    private int position;
    private String name;
    private String idcard;
    private String phone;
    /**
     * Relative path appended to the API base; it is chosen afresh on every confirm.
     */
    String url="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_add_passenger);
        initView();
        // initData writes into the views found by initView, so the order of these two calls
        // matters.
        initData();
        initEvent();
    }

    private void initView(){
        back= (LinearLayout) findViewById(R.id.ic_back);
        title_name= (TextView) findViewById(R.id.title_name);
        train_passenger_add_confirm= (TextView) findViewById(R.id.train_passenger_add_confirm);
        train_passenger_name= (EditText) findViewById(R.id.train_passenger_name);
        train_passenger_zhengjian_num= (EditText) findViewById(R.id.train_passenger_zhengjian_num);
        train_passenger_passenger_phone= (EditText) findViewById(R.id.train_passenger_passenger_phone);
        title_name.setText("新添乘客");
    }

    public void initData() {
        if (getIntent() != null) {

            passengerInfo = (TrainPassengerInfo.DataBean) getIntent().getSerializableExtra("customerInfo");
            position = getIntent().getIntExtra("position",0);
            if (passengerInfo != null) {
                title_name.setText("编辑乘客");
                train_passenger_name.setText(passengerInfo.getName());
                train_passenger_zhengjian_num.setText(passengerInfo.getId_card());
                train_passenger_passenger_phone.setText(passengerInfo.getPhone());
            }
        }
    }

    public void initEvent() {
        back.setOnClickListener(this);
        train_passenger_add_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ic_back:
                finish();
                break;
            case R.id.train_passenger_add_confirm:
                // Stored in fields because callhttp reads them when building the request.
                name = train_passenger_name.getText().toString();
                idcard = train_passenger_zhengjian_num.getText().toString();
                phone = train_passenger_passenger_phone.getText().toString();

                // Only emptiness is checked; a value made only of spaces passes and is sent as
                // typed.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard) || TextUtils.isEmpty(phone)) {
                    AppTools.toast("请补全乘客信息");
                    return;
                } else {
                    callhttp();
                }
                break;
        }
    }

    private void callhttp() {
        // Without a stored user the form is left open, nothing is sent and LoginAct is pushed on
        // top.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(TrainEditPassengerActivity.this, LoginAct.class);
        } else {
            if (passengerInfo!=null){
                url = "user/edit_contacts";
            }else {
                url = "user/add_contacts";
            }
            Request<JSONObject> re = NoHttp.createJsonObjectRequest("https://api.travel-backend.example/v1/" + url, RequestMethod.POST);
            // uid and token both come from SharedInfo and are read again at each request.
            re.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
            re.add("token", SharedInfo.getInstance().gettToken());
            if (passengerInfo!=null){
                // Only edit requests carry the record's id; add requests omit it.
                re.add("id", passengerInfo.getId());
            }
            re.add("name", name);
            re.add("phone", phone);
            // Both type fields are always sent as 1; the form offers no choice for them.
            re.add("ticket_type", 1);
            re.add("id_type", 1);
            re.add("id_card", idcard);
            CallServer.getRequestInstance().add(TrainEditPassengerActivity.this, 0, re, new HttpListener<JSONObject>() {
                @Override
                public void onStart(int what) {

                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    JSONObject body = response.get();
                    Log.e("新添/编辑乘客",body.toString());
                    // Success is read from the body's code field, not the HTTP status; any other
                    // code shows its message and keeps the form open for correction.
                    if (body.optInt("code") == 200) {
                        AppTools.toast(body.optString("message"));
                        // RESULT_OK lets an activity that started this one for a result tell a
                        // saved passenger from a back press, which leaves the default cancelled
                        // result.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        AppTools.toast(body.optString("message"));
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Shows the exception's text as the only feedback on a network or request
                    // failure.
                    AppTools.toast(exception.getMessage());
                }
            },true,true);
        }
    }


}
