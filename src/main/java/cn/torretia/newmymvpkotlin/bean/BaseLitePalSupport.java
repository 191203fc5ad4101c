package cn.torretia.newmymvpkotlin.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 数据库模型基类: the project's LitePal models extend this (save, update, delete come from
 * LitePalSupport; each model declares its own id field, which LitePal fills on save).
 */
public class BaseLitePalSupport extends LitePalSupport {
}
