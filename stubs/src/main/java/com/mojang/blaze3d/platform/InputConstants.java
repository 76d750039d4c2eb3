package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's input constants: the kinds of input a key mapping can be bound to. */
public final class InputConstants {

    public enum Type {
        KEYSYM
    }
}
