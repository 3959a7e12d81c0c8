/*
 * Stores one image record: a Long id, an Integer belongId, a remote imageUrl string, a localPath
 * string and two Date fields. It carries a DaoRegistration annotation that names its DAO class.
 * The three constructors build an empty instance, an id-only instance or a full one, and the
 * accessors read and assign the public fields as they are.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.AdverEntityDao")
public class AdverEntity implements Serializable {
    public Long id;
    public Integer belongId;
    public String imageUrl;
    public String localPath;
    public Date updateDate;
    /**
     * updateContent is typed Date, like updateDate, so it holds a point in time rather than text.
     */
    public Date updateContent;

    public AdverEntity() {
    }

    /**
     * Sets only id; every other field stays null until it is assigned.
     */
    public AdverEntity(Long id) {
        this.id = id;
    }

    public AdverEntity(Long id, Integer belongId, String imageUrl, String localPath, Date updateDate, Date updateContent) {
        this.id = id;
        this.belongId = belongId;
        this.imageUrl = imageUrl;
        this.localPath = localPath;
        this.updateDate = updateDate;
        this.updateContent = updateContent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBelongId() {
        return belongId;
    }

    public void setBelongId(Integer belongId) {
        this.belongId = belongId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(Date updateContent) {
        this.updateContent = updateContent;
    }
}
