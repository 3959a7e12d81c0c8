/*
 * Builds a read-only view of one answered review question: the question text plus one radio button
 * per selector, with the stored answer checked and the group disabled. inflateView creates the
 * views once and caches them in rootView, so later calls return the same tree.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.LayoutParams;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsQuestionEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsQuestionSelectorEntity;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

public final class PartReviewView {
    int                                position;
    @ViewInject(fieldName = "linearLayout")
    private ViewGroup                  container;
    private Context                    context;
    private ClientReviewsQuestionEntity question;
    @ViewInject(fieldName = "rootView")
    private ViewGroup                  rootView;
    @ViewInject(fieldName = "questionDesc")
    private TextView                   questionDesc;
    @ViewInject(fieldName = "radioGroup")
    private RadioGroup                 radioGroup;

    public PartReviewView(ViewGroup container, ClientReviewsQuestionEntity question, int position, Context context) {
        this.position = position;
        this.context = context;
        this.container = container;
        this.question = question;
    }

    public ViewGroup inflateView() {

        // Returning the cached tree keeps buttons from being added to radioGroup a second time.
        if(rootView!=null) return rootView;

        // Passing container with attachToRoot false lets the inflater build layout params for
        // container without adding the view to it.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.adapter_finace_part_reviews, container, false);

        // Must run before questionDesc and radioGroup are touched; nothing else in this class
        // assigns the annotated fields.
        ViewInjector.getInstance().injectWithClass(this, rootView, R.id.class);

        CommonHelper.setTextSafe(questionDesc, question.questionsID + "：" + question.questions);

        List<ClientReviewsQuestionSelectorEntity> selectors = question.selectors;
        for(int i = 0; i < selectors.size(); i++){
            ClientReviewsQuestionSelectorEntity selector = selectors.get(i);

            // The bottom margin is 10 dp in pixels; at density 2.0 that is 20 px.
            float density = context.getResources().getDisplayMetrics().density;

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, (int) (10f * density));

            RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.layout_part_finace_reviews_radio, null, false);

            // The button id doubles as the index into the selector list
            rb.setId(i);
            // The tag holds the label as a string, the same form the stored answer is compared
            // against below.
            rb.setTag(selector.label + "");
            rb.setTextColor(context.getResources().getColor(R.color.text_474544));
            if(RootApplication.isTablet()){
                rb.setPadding(20, -4, 0, 0);
            }else{
                rb.setPadding(20, -7, 0, 0);
            }
            rb.setTextSize(12);
            rb.setText(selector.label + " . " + selector.describle);
            radioGroup.addView(rb, lp);
        }

        // Pre-select the stored answer
        for(int i = 0; i < selectors.size(); i++){
            ClientReviewsQuestionSelectorEntity selector = selectors.get(i);

            // An answer of "B" checks the button whose selector label is B, using index i as the
            // id. A null answer leaves nothing checked. If labels repeat, the last match stays
            // checked because check moves the single selection.
            if(question.answer != null && question.answer.equals(selector.label + "")){
                radioGroup.check(i);
            }
        }

        // The group is marked disabled after the answer is checked; this view only displays the
        // stored choice.
        radioGroup.setEnabled(false);

        return rootView;
    }

}
