// Example: does the host's part, as the loader and Mixin do.
import cn.evrobex.MapStack;
import cn.evrobex.mixin.CrashReportSectionMixin;
import net.minecraft.class_129;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Example {
    public static void main(String[] args) throws Exception {
        // Called directly here, whereas Fabric Loader would create the mod's main entrypoint and
        // call onInitialize at startup.
        new MapStack().onInitialize();
        var info = new CallbackInfoReturnable<StackTraceElement[]>("getStackTrace", true, new class_129().getStackTrace());
        var injected = CrashReportSectionMixin.class.getDeclaredMethod("injected", CallbackInfoReturnable.class);
        injected.setAccessible(true);
        injected.invoke(new CrashReportSectionMixin(), info);
        for (var frame : info.getReturnValue()) {
            System.out.println("\tat " + frame);
        }
    }
}
