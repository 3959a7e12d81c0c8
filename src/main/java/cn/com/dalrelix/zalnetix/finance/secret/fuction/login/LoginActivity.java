/*
 * Runs a login screen. It fills in the name and password from the single remembered login row, or
 * takes a mobile number from the launching intent. On the login button it checks that both fields
 * are non-empty and sends the name, a SHA-1 password and a register type through a network
 * receiver, with this activity as the callback. A 200 response that carries user data and a
 * non-empty token stores the user and keeps or clears the remembered login according to the
 * checkbox. It then builds a role for the current platform, posts it as an event and opens that
 * platform's tab activity by class name. currentShowEntity is the shared state: onClick writes the
 * name, checkbox and sent password into it, and onResponse saves that same password with the user
 * and persists the entity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.dao.LoginRememberEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.LoginRememberEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.LoginRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.UserLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.request.LoginSender;
import cn.com.dalrelix.zalnetix.finance.secret.entity.trans.LoginTransmission;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.density.DigestUtil;

import com.zalnetix.sdk.log.core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Each clickable view registers this activity as its listener, and the network receiver also
 * reports back to it through onResponse.
 */
public class LoginActivity extends FinanceSecretActivity implements OnClickListener {


    @ViewInject(fieldName="title")
    TextView title;
    @ViewInject(fieldName="profole_return")
    LinearLayout profole_return;

    @ViewInject(fieldName="login_check_auto")
    CheckBox login_check_auto;
    @ViewInject(fieldName="login_find_password")
    TextView login_find_password;
    @ViewInject(fieldName="login_login")
    Button login_login;
    @ViewInject(fieldName="login_register")
    Button login_register;

    @ViewInject(fieldName="login_name")
    EditText login_name;
    @ViewInject(fieldName="login_password")
    EditText login_password;
    @ViewInject(fieldName="login_name_del")
    View login_name_del;
    @ViewInject(fieldName="login_password_del")
    View login_password_del;

    /**
     * Intent extra key, built as the simple class name plus "_Condition". The extra must be a
     * LoginTransmission, and its mobileNumber fills the name field.
     */
    public static final String Login_Optional_Condition = LoginActivity.class.getSimpleName() + "_Condition" ;
    /**
     * Remembered login being shown. After onCreate it holds either the first stored row or a blank
     * entity, so it is not null, and the login flow overwrites it in place before saving.
     */
    LoginRememberEntity currentShowEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View view_control = getLayoutInflater().inflate(R.layout.fuction_login_login, null);
        setContentView(view_control);
        // Injection must run before any annotated field is used below. Each field is bound to the
        // view whose R.id matches its fieldName.
        ViewInjector.getInstance().injectWithClass(this, view_control, R.id.class);

        title.setText(RootApplication.getInstance().getResources().getString(R.string.login_login));

        profole_return.setOnClickListener(this);
        login_name_del.setOnClickListener(this);
        login_password_del.setOnClickListener(this);
        login_check_auto.setOnClickListener(this);
        login_find_password.setOnClickListener(this);
        login_login.setOnClickListener(this);
        login_register.setOnClickListener(this);

        login_name.addTextChangedListener(new LoginNameWatcher(this));
        login_password.addTextChangedListener(new LoginPasswordWatcher(this));


        // The shared session is held only long enough to read the remembered rows and is released
        // right after loadAll.
        de.greenrobot.dao.session.DaoSession daoSession = FinanceSecretApplication.getDaoSession().acquire();
        LoginRememberEntityDao userDao = (LoginRememberEntityDao) daoSession.getDao(LoginRememberEntity.class);

        List<LoginRememberEntity> loadAllList = userDao.loadAll();
        FinanceSecretApplication.getDaoSession().release();
        // Only the first row is used. onResponse deletes all rows before inserting, so after a
        // login there is at most one row.
        if(loadAllList!=null && loadAllList.size()>0)
        {
            currentShowEntity = loadAllList.get(0);

        }
        else
        {
            currentShowEntity = new LoginRememberEntity();
        }

        // Null stored values become empty text and an unchecked box.
        login_name.setText(currentShowEntity.loginName==null ? "" : currentShowEntity.loginName);
        login_password.setText(currentShowEntity.loginPassword==null ? "" : currentShowEntity.loginPassword);
        login_check_auto.setChecked(currentShowEntity.loginCheck==null ? false : currentShowEntity.loginCheck.booleanValue());


        // Runs after the remembered values are shown, so a passed-in mobile number replaces the
        // remembered name and blanks the password.
        handleIntent(getIntent());

        // Whatever loginCheck restored above, the box ends up checked after every create.
        login_check_auto.setChecked(true);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        handleIntent(intent);

        // As in onCreate, each new intent also leaves the remember box checked.
        login_check_auto.setChecked(true);
    }

    //从传入的 Intent 中回填登录名时，清空密码
    private void handleIntent(Intent intent)
    {
        if(intent!=null)
        {
            LoginTransmission comeEntity = (LoginTransmission)intent.getSerializableExtra(Login_Optional_Condition);
            if(comeEntity!=null)
            {
                CommonHelper.setTextSafe(login_name, comeEntity.mobileNumber);
                // With the password blank, the next login hashes whatever is typed unless it
                // equals the remembered value.
                login_password.setText("");
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }


    @Override
    public void onClick(View v)
    {
        // Dispatches on view id. The checkbox branch does nothing because its state is read at
        // login time.
        int val_id = v.getId();
        if(val_id==R.id.profole_return)
        {
            finish();
        }
        else if(val_id==R.id.login_name_del)
        {
            login_name.setText("");
        }
        else if(val_id==R.id.login_password_del)
        {
            login_password.setText("");
        }
        else if(val_id==R.id.login_check_auto)
        {
            // 勾选状态在登录时读取
        }
        else if(val_id==R.id.login_find_password)
        {
            Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
            startActivity(intent);
        }
        else if(val_id==R.id.login_login)
        {
            // Both fields are checked only for emptiness, and each gets its own error message.
            List<VerifyModel> vererList = new ArrayList<VerifyModel>();
            vererList.add(new VerifyModel(login_name , getString(R.string.login_user_name_cannot_be_empty), VerifyModel.VerifyType.Null));
            vererList.add(new VerifyModel(login_password , getString(R.string.login_password_cannot_be_empty), VerifyModel.VerifyType.Null));

            // Nothing is sent unless verifyAll returns true for the whole list.
            if(VerifyUtils.verifyAll(rootActivity, vererList))
            {
                String registerTypeDescrible = CommonHelper.getRegisterTypeDescrible();
                String mobileNumber = login_name.getText().toString();
                String password = login_password.getText().toString();
                // The app signature MD5 travels as the request code, not inside the sender.
                String signatureMd5 = RootApplication.getSignatureMd5();


                //设置请求实体
                currentShowEntity.loginCheck = login_check_auto.isChecked();
                currentShowEntity.loginName = mobileNumber;
                //记住的是发送的 SHA-1，回填后未改动的密码原样发送
                currentShowEntity.loginPassword = password.equals(currentShowEntity.loginPassword) ? password : DigestUtil.sha1Hex(password);
                // The value sent is the same one onResponse later saves with the user and the
                // remembered row.
                LoginSender beanSender = new LoginSender(mobileNumber , currentShowEntity.loginPassword , registerTypeDescrible);
                BeanRequest<LoginSender> beanRequest = new BeanRequest<LoginSender>(beanSender);
                beanRequest.code = signatureMd5;

                UserLoginedNetRecevier reseiver = new UserLoginedNetRecevier();
                // The result arrives in onResponse. currentShowEntity must not be changed in
                // between, because its password is what gets stored.
                reseiver.netGetUserLogin(rootActivity , beanRequest, this);

            }
        }
        else if(val_id==R.id.login_register)
        {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public <T> void onResponse(int respCode, String respMsg, T resp)
    {
        // Only code 200 is handled; any other code leaves the screen unchanged.
        switch(respCode)
        {
            case 200:
            {
                // The response object must be the receiver itself, since data and token are read
                // from it.
                if(resp instanceof UserLoginedNetRecevier && respCode == 200)
                {
                    String mobileNumber = login_name.getText().toString();

                    UserLoginedNetRecevier respBean = (UserLoginedNetRecevier) resp;
                    UserModel datas = respBean.datas;


                    // Both checks throw before the DAO session is acquired, so a reply without
                    // data or token stores no user and leaves the remembered login untouched.
                    if(respBean.datas==null)
                    {
                        throw new IllegalArgumentException("接收实体内容为空");
                    }

                    if(respBean.getToken()==null || "".equals(respBean.getToken()))
                    {
                        throw new IllegalArgumentException("访问令牌非法");
                    }


                    // The stored user keeps the typed name and the hashed password that was sent,
                    // together with the server's token.
                    datas.loginName = mobileNumber;
                    datas.loginPassword = currentShowEntity.loginPassword;
                    datas.token = respBean.getToken();


                    //开始保存用户
                    de.greenrobot.dao.session.DaoSession daoSession = FinanceSecretApplication.getDaoSession().acquire();
                    // The user is replaced using the session acquired just above, which stays held
                    // until the remembered-login step below is done.
                    FinanceSecretApplication.replaceStoredUser(datas , daoSession);


                    //开始记住登录密码
                    LoginRememberEntityDao rememberDao = (LoginRememberEntityDao) daoSession.getDao(LoginRememberEntity.class);
                    // Deleting all rows first keeps at most one row, which is the row onCreate
                    // reads with get(0). When unchecked, the rows are only deleted, so the next
                    // login screen starts blank.
                    if(login_check_auto.isChecked())
                    {
                        rememberDao.deleteAll();
                        rememberDao.insertOrReplace(currentShowEntity);
                    }
                    else
                    {
                        rememberDao.deleteAll();
                    }
                    // Ends the acquire made before replaceStoredUser.
                    FinanceSecretApplication.getDaoSession().release();


                    //取出当前选择的平台（这里只会有两个）
                    CurrentPlatformModel FinancialPlatformType = FinanceSecretApplication.getInstance2().getCurrentPlatform();
                    JoleControlModel joleControl;
                    // Only the two platform values map to a role. Any other value throws
                    // IllegalAccessError before the role is stored, posted or navigated to.
                    if(FinancialPlatformType==CurrentPlatformModel.FinancialPlanner)
                    {
                        joleControl = new JoleControlModel(JoleControlModel.Jole.FinancialPlanner);
                    }
                    else if(FinancialPlatformType==CurrentPlatformModel.FinancialRequirePerson)
                    {
                        joleControl = new JoleControlModel(JoleControlModel.Jole.FinancialRequirePerson);
                    }
                    else
                    {
                        throw new IllegalAccessError("应该是永远不可调用的代码处");
                    }
                    joleControl.setCurrentUser(datas);
                    joleControl.getCurrentUser().token = respBean.getToken();
                    // The role is set on the application before the LoginRootEvent, tagged with
                    // this class's canonical name, is posted, and both happen before navigation.
                    FinanceSecretApplication.getInstance2().setJoleControl(joleControl);


                    //将鉴定完的角色发给各个平台
                    FinanceSecretApplication.postEvent(new LoginRootEvent(LoginActivity.class.getCanonicalName(), joleControl));



                    //最后跳转到各个平台
                    try
                    {
                        // Tab activities are looked up by fully qualified name, so this class does
                        // not reference them directly. A missing class is printed and logged, then
                        // skipped.
                        if(FinancialPlatformType==CurrentPlatformModel.FinancialPlanner)
                        {
                            Class<?> forName = null;
                            forName = Class.forName("cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity");
                            Intent intent = new Intent(rootActivity, forName);
                            startActivity(intent);
                        }
                        else if(FinancialPlatformType==CurrentPlatformModel.FinancialRequirePerson)
                        {
                            Class<?> forName = Class.forName("cn.com.dalrelix.zalnetix.person.finance.secret.activity.PersonFinanceSecretTabActivity");
                            Intent intent = new Intent(rootActivity, forName);
                            startActivity(intent);
                        }
                    }
                    catch (ClassNotFoundException e)
                    {
                        e.printStackTrace();
                        Logger.getLogger(getClass()).error(e.getMessage() , e);
                    }

                    // finish runs even when the class lookup failed, so the login screen closes
                    // either way after a successful response.
                    finish();
                    return;

                }

            }
            break;
        }
    }
}
