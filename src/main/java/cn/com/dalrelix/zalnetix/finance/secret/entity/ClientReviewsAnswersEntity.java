/*
 * Pairs a questionsID with a chosen label as a Serializable answer; both fields are public and
 * there are no accessors.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

public class ClientReviewsAnswersEntity implements Serializable {

    private static final long serialVersionUID = -2346284023739848535L;

    public String questionsID;

    public ClientReviewsAnswersEntity() {

    }

    public ClientReviewsAnswersEntity(String questionsID, String label) {
        this.questionsID = questionsID;
        this.label = label;
    }

    /**
     * This field is declared after the constructor, which still assigns it.
     */
    public String label;
}
