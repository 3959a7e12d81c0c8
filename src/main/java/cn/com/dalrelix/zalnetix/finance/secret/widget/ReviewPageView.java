/*
 * Builds one page of an interactive review questionnaire and drives paging from the user's choice.
 * inflateView creates, once, the question text, page indicator, arrow visibility and one radio
 * button per selector. Picking a button stores the answer in the host's list at this page's
 * position and posts advanceTask, which moves the host's pager on or ends the review. questions,
 * position and host are read by ReviewAdvanceTask, so they stay package-visible.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.LayoutParams;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsAnswersEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsQuestionEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsQuestionSelectorEntity;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import java.util.List;

public final class ReviewPageView implements OnClickListener,OnCheckedChangeListener{
	@ViewInject(fieldName = "currentPage")
    TextView                           pageIndicator;
    List<ClientReviewsQuestionEntity> questions;
    int                                position;
    private Context                    context;
    @ViewInject(fieldName = "fragment_fengxianpingce_up")
    ImageView                          upArrow;
    @ViewInject(fieldName = "fragment_fengxianpingce_next")
    ImageView                          nextArrow;

    boolean                            answered = false;
    /**
     * One task instance per page, created in the constructor, lets removeCallbacks cancel an
     * advance posted earlier from this page.
     */
    Runnable                           advanceTask;

    private ClientReviewsQuestionEntity question;
    @ViewInject(fieldName = "rootView")
    private ViewGroup                  rootView;
    @ViewInject(fieldName = "questionDesc")
    private TextView                   questionDesc;
    @ViewInject(fieldName = "radioGroup")
    private RadioGroup                 radioGroup;

    ReviewPagerHost                    host;


    public ReviewPageView(ReviewPagerHost host,List<ClientReviewsQuestionEntity> questions, ClientReviewsQuestionEntity question, int position,  Context context) {
        this.advanceTask = new ReviewAdvanceTask(this);
        this.host = host;
    	this.questions = questions;
        this.position = position;
        this.context = context;
        this.question = question;
    }

    public ViewGroup inflateView() {

        // Returning the cached tree stops a second call from adding the selector buttons again.
        if(rootView!=null) return rootView;

        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.adapter_finace_reviews, null, false);

        // Must run before the annotated views are used; radioGroup, questionDesc, the arrows and
        // pageIndicator are not assigned anywhere else in this class.
        ViewInjector.getInstance().injectWithClass(this, rootView, R.id.class);
        // The listener is attached before any button exists, so every later check, by the user or
        // by code, reaches onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);
        CommonHelper.setTextSafe(questionDesc, question.questionsID + "：" + question.questions);
        // The first page hides the up arrow, the last page hides the next arrow, and middle pages
        // show both; a one-question list takes the first branch.
        if(position == 0){
            upArrow.setVisibility(View.INVISIBLE);
            nextArrow.setVisibility(View.VISIBLE);
        }else if(position == questions.size() - 1){
            nextArrow.setVisibility(View.INVISIBLE);
            upArrow.setVisibility(View.VISIBLE);
        }else{
            nextArrow.setVisibility(View.VISIBLE);
            upArrow.setVisibility(View.VISIBLE);
        }

        List<ClientReviewsQuestionSelectorEntity> selectors = question.selectors;

        // A question with null or no selectors gets neither buttons nor page indicator text.
        if(selectors != null && selectors.size() > 0){

            // The indicator is one-based: position 2 of 10 questions reads "3/10".
            pageIndicator.setText((position + 1) + "/" + questions.size());

            for(int i = 0; i < selectors.size(); i++){
                ClientReviewsQuestionSelectorEntity selector = selectors.get(i);

                float density = context.getResources().getDisplayMetrics().density;

                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, (int) (10f * density));

                RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.layout_part_finace_reviews_radio, null, false);

                // The button id doubles as the index into the selector list
                rb.setId(i);
                rb.setTag(selector.label + "");
                rb.setTextColor(context.getResources().getColor(R.color.text_474544));
                if(RootApplication.isTablet()){
                    rb.setPadding(20, -4, 0, 0);
                }else{
                    rb.setPadding(20, -7, 0, 0);
                }
                rb.setTextSize(14);
                rb.setText(selector.label + " . " + selector.describle);
                radioGroup.addView(rb, lp);
            }
        }
        
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    	answered = true;
    	// checkedId works as a selector index because each button's id was set to its index;
    	// choosing the third button stores the third selector's label.
    	ClientReviewsQuestionSelectorEntity ans  = question.selectors.get(checkedId);
    	// The host's answer list must already hold at least position + 1 entries, since List.set
    	// replaces and never grows; each pick overwrites this page's slot.
    	this.host.getAnswers().set(position, new ClientReviewsAnswersEntity(question.questionsID,ans.label));
        	
    	if(!answered) {
    		new ToastHelper(context,context.getResources().getString(R.string.fragment_fengxianpingce_select_answer));
            ToastHelper.show();
    	}else {
    		// Move on to the next question shortly after an answer is picked
        	group.removeCallbacks(advanceTask);
            // Removing first means several picks within 300 ms lead to one advance, timed from the
            // last pick.
            group.postDelayed(advanceTask, 300);
        }
    }
}
