/*
 * Groups one review result, four risk profile strings plus a name and the list of questions,
 * filled through public fields.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;
import java.util.List;

public class ClientReviewsEntity implements Serializable {

    private static final long serialVersionUID = 4225155376429623778L;

    public String riskProfile;
    public String xinLiRiskProfile;
    public String caiWuRiskProfile;
    public String touZiRiskProfile;
    public String riskProfileName;
    /**
     * Serializing this object succeeds only when the List implementation assigned here is itself
     * Serializable.
     */
    public List<ClientReviewsQuestionEntity> questions;

    public ClientReviewsEntity() {

    }
}
