/*
 * Wraps a list of TreasureRecipeEntity in a Serializable holder so the whole list travels as one
 * object; the list field starts null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.helper;

import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureRecipeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * TreasureRecipeTransHelper.java
 * 可序列化的列表数据包装
 */
public class TreasureRecipeTransHelper implements Serializable {
    private static final long serialVersionUID = -248619094298690210L;
    public List<TreasureRecipeEntity> datas;
}
