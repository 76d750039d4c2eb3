package dev.welvotra.autoswap.client.ui;

import lombok.experimental.UtilityClass;

import org.lwjgl.glfw.GLFW;

/** 鼠标按键编号常量。 */
@UtilityClass
public class MouseButtonConstants {

    /**
     * GLFW numbers buttons from 1, so LEFT, RIGHT and MIDDLE are GLFW button 1, 2 and 3.
     */
    public static final int LEFT = GLFW.GLFW_MOUSE_BUTTON_1;
    public static final int RIGHT = GLFW.GLFW_MOUSE_BUTTON_2;
    public static final int MIDDLE = GLFW.GLFW_MOUSE_BUTTON_3;

}
