package cn.evrobex;

import cn.evrobex.util.deobfuscator.StackTraceDeobfuscator;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapStack implements ModInitializer {
    public static final String MOD_ID = "mapstack";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The mapping is loaded once, at mod start, so stack traces produced afterwards can be
     * translated.
     */
    @Override
    public void onInitialize() {
        //加载映射文件
        StackTraceDeobfuscator.loadMapping();
        LOGGER.info("Hello Fabric world!");

    }
}
