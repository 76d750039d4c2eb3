package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's screen: widgets, a focused text field and the default input. */
public abstract class Screen {

    private final Component title;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private EditBox focused;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        focused = null;
        init();
    }

    protected void init() { }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void setInitialFocus(EditBox editBox) { focused = editBox; }
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { widgets.forEach(widget -> widget.extractRenderState(graphics, font)); }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (AbstractWidget widget : widgets) {
            if (event.button() == 0 && widget.active && widget.isMouseOver(event.x(), event.y())) {
                if (widget instanceof Button button) {
                    button.onPress();
                } else {
                    focused = (EditBox) widget;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Drag, release and scroll are dropped by default here, whereas Minecraft's screen passes them
     * on to its child widgets.
     */
    public boolean mouseDragged(MouseButtonEvent event, double dx, double dy) { return false; }
    public boolean mouseReleased(MouseButtonEvent event) { return false; }
    public boolean mouseScrolled(double mouseX, double mouseY, double deltaX, double deltaY) { return false; }

    /** Escape (256) closes; Backspace (259) deletes the focused field's last character. */
    public boolean keyPressed(KeyEvent event) {
        if (event.key() == 256) {
            onClose();
        } else if (event.key() == 259 && focused != null && !focused.getValue().isEmpty()) {
            // Backspace is handled by the screen here; in Minecraft the focused field deletes its
            // own character.
            focused.setValue(focused.getValue().substring(0, focused.getValue().length() - 1));
        } else {
            return false;
        }
        return true;
    }

    public boolean charTyped(char character) {
        if (focused == null) { return false; }
        focused.setValue(focused.getValue() + character);
        return true;
    }

    public void onClose() { minecraft.setScreen(null); }
}
