// Stand-in for the game's crash report section.
package net.minecraft;

public class class_129 {
    public StackTraceElement[] getStackTrace() {
        // Returns the calling thread's frames at the time of the call, unlike the game's section,
        // which returns the trace it stored.
        return new Throwable().getStackTrace();
    }
}
