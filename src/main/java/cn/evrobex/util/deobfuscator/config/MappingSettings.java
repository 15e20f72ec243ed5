/*
 * Mutable static mapping options, whose defaults SettingsProvider.loadSettings overwrites from
 * disk.
 */
package cn.evrobex.util.deobfuscator.config;

public class MappingSettings {

    public static boolean CustomMapping = false;
    public static String CustomMapping_NAME = "Default";

}
