/*
 * Holds one selectable option for a question, a label plus a describle text, set through public
 * fields.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

public class ClientReviewsQuestionSelectorEntity implements Serializable {

    private static final long serialVersionUID = -2247180092684048114L;

    public String label;
    public String describle;

    public ClientReviewsQuestionSelectorEntity() {

    }
}
