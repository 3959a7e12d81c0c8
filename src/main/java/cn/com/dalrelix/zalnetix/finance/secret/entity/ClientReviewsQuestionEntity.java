/*
 * Holds one question: its id, its text, the options that can be selected and the answer string,
 * all filled by callers through public fields.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;
import java.util.List;

public class ClientReviewsQuestionEntity implements Serializable {

    private static final long serialVersionUID = -2346284023739848535L;

    public String questionsID;
    public String questions;
    public List<ClientReviewsQuestionSelectorEntity> selectors;
    public String answer;

    public ClientReviewsQuestionEntity() {

    }
}
