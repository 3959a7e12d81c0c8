/*
 * Stores one person row: a Long id, a fullName, an Integer clientNum and a userPic string, with a
 * DaoRegistration annotation that names its DAO class. The constructors give an empty, id-only or
 * fully filled instance, and the accessors assign and return the public fields as they are.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.BestPlanInfoEntityDao")
public class BestPlanInfoEntity implements Serializable {
    public Long id;
    public String fullName;
    /**
     * clientNum is a boxed Integer, so it is null rather than 0 until it is set.
     */
    public Integer clientNum;
    public String userPic;

    public BestPlanInfoEntity() {
    }

    public BestPlanInfoEntity(Long id) {
        this.id = id;
    }

    public BestPlanInfoEntity(Long id, String fullName, Integer clientNum, String userPic) {
        this.id = id;
        this.fullName = fullName;
        this.clientNum = clientNum;
        this.userPic = userPic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Integer getClientNum() {
        return clientNum;
    }

    public void setClientNum(Integer clientNum) {
        this.clientNum = clientNum;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
