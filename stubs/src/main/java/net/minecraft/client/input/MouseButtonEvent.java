package net.minecraft.client.input;

/** Stand-in for Minecraft's mouse button event: the pointer position and the GLFW button number. */
public record MouseButtonEvent(double x, double y, int button) {
}
