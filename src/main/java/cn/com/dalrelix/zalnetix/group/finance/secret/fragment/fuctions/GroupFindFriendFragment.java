/*
 * Fills in the sharing hooks that FindFriendFragment needs for inviting friends. It builds the
 * Tencent (QQ) and WeChat API clients from identifiers supplied by the application object, and
 * returns the share text and title from string resources along with a fixed download address.
 * Every method is final.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.LabelSource;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend.FindFriendFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class GroupFindFriendFragment extends FindFriendFragment
{
    @Override
    public final Tencent getTencent()
    {
        FinanceSecretApplication app1 = FinanceSecretApplication.getInstance2();
        // The identifier passed to Tencent.createInstance comes from LabelSource.getDescription;
        // if the application does not implement LabelSource, null is passed.
        String appDesctiption = app1 instanceof LabelSource ? ((LabelSource) app1).getDescription() : null;
        return Tencent.createInstance(appDesctiption, getActivity());
    }

    @Override
    public final IWXAPI getWxApi()
    {
        FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
        // The WeChat app id comes from LabelSource.getTitle, which is a different accessor from
        // the one used for Tencent; if the application is not a LabelSource, null is passed.
        String title = app instanceof LabelSource ? ((LabelSource) app).getTitle() : null;
        return WXAPIFactory.createWXAPI(getActivity(), title);
    }

    @Override
    public final String getDescribe()
    {
        return RootApplication.getInstance().getResources().getString(R.string.finance_secret_shareabstract);
    }

    @Override
    public final String getTitlesString()
    {
        return RootApplication.getInstance().getResources().getString(R.string.finance_secret_invitation_friend);
    }
    
    /**
     * Returns a fixed address rather than a resource string, so changing it needs a code change.
     */
    @Override
    public final String getDownloadURL(){
    	return "http://download.example/app/advisordownload.html";
    }
}
