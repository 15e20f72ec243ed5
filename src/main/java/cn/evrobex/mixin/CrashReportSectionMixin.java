package cn.evrobex.mixin;

import cn.evrobex.util.deobfuscator.StackTraceDeobfuscator;

import net.minecraft.class_129;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_129.class)
public class CrashReportSectionMixin {
    /**
     * Runs before each return of getStackTrace; cancellable is required so setReturnValue can swap
     * the result.
     */
    @Inject(method = "getStackTrace",at = @At(value = "RETURN"),cancellable = true)
    private void injected(CallbackInfoReturnable<StackTraceElement[]> cir) {
        cir.setReturnValue(StackTraceDeobfuscator.deobfuscateStackTrace(cir.getReturnValue()));
    }


}
