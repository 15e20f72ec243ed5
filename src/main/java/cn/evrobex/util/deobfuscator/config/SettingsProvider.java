/*
 * Reads mapping options from a properties file into MappingSettings, first writing the current
 * MappingSettings values as the file's content when it is missing.
 */
package cn.evrobex.util.deobfuscator.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class SettingsProvider {

    static Properties config = new Properties();

    public static void loadSettings() throws IOException {
        // The relative path resolves against the process working directory.
        File file = new File("./config/mappings/mapping.properties");
        //没有文件则创建默认配置文件
        if(!file.exists()){
            file.getParentFile().mkdirs();
            file.createNewFile();
            config.setProperty("customMapping",String.valueOf(MappingSettings.CustomMapping));
            config.setProperty("customMappingName", MappingSettings.CustomMapping_NAME);
            try(var out = new FileOutputStream(file)){config.store(out,null);}
        }
        // The file is read back even when just written, so both paths fill MappingSettings the
        // same way.
        try(var in = new FileInputStream(file)){config.load(in);}
        // A missing key yields false here and null on the next line.
        MappingSettings.CustomMapping = Boolean.parseBoolean(config.getProperty("customMapping"));
        MappingSettings.CustomMapping_NAME = config.getProperty("customMappingName");
    }

}
