/*
 * Describes one agency row with a Long id, an Integer agencyId, name, Spelling and Abbreviation
 * strings, and an isHot string. It carries a DaoRegistration annotation that names its DAO class,
 * and its constructors and accessors only assign and return the public fields.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.AgencyInfoEntityDao")
public class AgencyInfoEntity implements Serializable {
    public Long id;
    public Integer agencyId;
    public String agencyName;
    /**
     * Unlike the other fields, Spelling and Abbreviation start with a capital letter, and the
     * constructor and accessors refer to them by that exact case.
     */
    public String Spelling;
    public String Abbreviation;
    public String isHot;

    public AgencyInfoEntity() {
    }

    public AgencyInfoEntity(Long id) {
        this.id = id;
    }

    public AgencyInfoEntity(Long id, Integer agencyId, String agencyName, String spelling, String abbreviation, String isHot) {
        this.id = id;
        this.agencyId = agencyId;
        this.agencyName = agencyName;
        // No this. prefix is needed here because the parameter spelling differs from the field
        // Spelling only by case. The same holds for abbreviation and Abbreviation on the next
        // line.
        Spelling = spelling;
        Abbreviation = abbreviation;
        this.isHot = isHot;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getSpelling() {
        return Spelling;
    }

    public void setSpelling(String spelling) {
        Spelling = spelling;
    }

    public String getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }
}
