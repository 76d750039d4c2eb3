package net.minecraft.core;

/** Stand-in for Minecraft's registry holder: tells whether default components are bound yet. */
public interface Holder<T> {

    final class Reference<T> implements Holder<T> {

        /**
         * Static in this stub, so one flag covers every item; Minecraft binds each holder
         * separately.
         */
        private static boolean componentsBound;
        public boolean areComponentsBound() { return componentsBound; }

        public static void bindComponents(boolean bound) { componentsBound = bound; }
    }
}
