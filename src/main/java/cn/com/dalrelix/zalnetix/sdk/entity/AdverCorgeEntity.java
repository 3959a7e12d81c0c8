/*
 * Holds a record that pairs a source URI with another URI and a download time, persisted through
 * greenDAO via AdverCorgeEntityDao, and looks up records by source URI.
 */
package cn.com.dalrelix.zalnetix.sdk.entity;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.entity.dao.AdverCorgeEntityDao;

import de.greenrobot.dao.queries.RawQueryBuilder;
import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.List;

/**
 * Names the DAO class that maps this entity to the ADVER_CORGE_ENTITY table.
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.sdk.entity.dao.AdverCorgeEntityDao")
public class AdverCorgeEntity implements Serializable
{

    /**
     * Primary key; null until inserted, after which the DAO writes the generated row id back.
     */
    public Long id;

    public String srcUri;

    public String uri;

    // 下载时间
    public java.util.Date downloadTime;

    public AdverCorgeEntity()
    {
    }

    public AdverCorgeEntity(Long id)
    {
        this.id = id;
    }

    /**
     * The argument order matches the column order that the DAO's readEntity passes.
     */
    public AdverCorgeEntity(Long id, String srcUri, String uri, java.util.Date downloadTime)
    {
        this.id = id;
        this.srcUri = srcUri;
        this.uri = uri;
        this.downloadTime = downloadTime;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getSrcUri()
    {
        return srcUri;
    }

    public void setSrcUri(String srcUri)
    {
        this.srcUri = srcUri;
    }

    public String getUri()
    {
        return uri;
    }

    public void setUri(String uri)
    {
        this.uri = uri;
    }

    public java.util.Date getDownloadTime()
    {
        return downloadTime;
    }

    public void setDownloadTime(java.util.Date downloadTime)
    {
        this.downloadTime = downloadTime;
    }

    /**
     * Acquires the shared DAO session and runs a select on SRC_URI with the URI bound as a
     * parameter rather than spliced into the SQL. It releases the session before returning.
     * Returns every matching row; the query sets no ORDER BY.
     */
    public static List<AdverCorgeEntity> getAdverCorgeEntityList(String srcUri)
    {
        // 查找本地是否有内容
        AdverCorgeEntityDao dao = (AdverCorgeEntityDao) RootApplication.getDaoSession().acquire().getDao(AdverCorgeEntity.class);
        RawQueryBuilder queryBuilder = RawQueryBuilder.createRaw(dao);
        queryBuilder.setSql("select * from " + dao.getTablename() + " where SRC_URI = ? ");
        queryBuilder.setParameters(new String[] { srcUri });
        // forCurrentThread gives a query instance bound to the calling thread, so the built query
        // can be listed here.
        List list = queryBuilder.build().forCurrentThread().list();
        RootApplication.getDaoSession().release();
        return list;
    }
}
