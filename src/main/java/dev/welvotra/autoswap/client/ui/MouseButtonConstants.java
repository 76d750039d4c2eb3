package dev.welvotra.autoswap.client.ui;

import lombok.experimental.UtilityClass;

import org.lwjgl.glfw.GLFW;

/** 鼠标按键编号常量。 */
@UtilityClass
public class MouseButtonConstants {

    /**
     * GLFW names LEFT, RIGHT and MIDDLE buttons 1, 2 and 3, but their values are 0, 1 and 2.
     */
    public static final int LEFT = GLFW.GLFW_MOUSE_BUTTON_1;
    public static final int RIGHT = GLFW.GLFW_MOUSE_BUTTON_2;
    public static final int MIDDLE = GLFW.GLFW_MOUSE_BUTTON_3;

}
