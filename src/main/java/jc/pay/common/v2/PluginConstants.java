package jc.pay.common.v2;

/**
 * <p>Title: PluginConstants</p>
 * <p>Description: 支付插件常量</p>
 *
 */
public class PluginConstants {
}
