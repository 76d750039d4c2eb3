package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's widget: bounds, message and active flag, drawn as a box. */
public abstract class AbstractWidget {

    public boolean active = true;
    protected final Component message;
    private int x;
    private int y;
    private int width;
    private int height;

    protected AbstractWidget(Component message) { this.message = message; }

    void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    protected Component getText() { return message; }

    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) {
        // A flat box stands in for Minecraft's widget sprites.
        graphics.fill(x, y, x + width, y + height, active ? 0xFF5A5A5A : 0xFF2A2A2A);
        graphics.drawString(font, getText(), x + 4, y + (height - font.lineHeight) / 2, active ? 0xFFFFFFFF : 0xFF808080);
    }
}
