package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's screen: widgets laid out by init at the window size, and the default input: a left
 * click presses the active button under it or focuses the text field under it, typing and Backspace edit the
 * focused field, Escape closes.
 */
public abstract class Screen {

    private static final int KEY_ESCAPE = 256;
    private static final int KEY_BACKSPACE = 259;

    private final Component title;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private EditBox focused;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        focused = null;
        init();
    }

    protected void init() {
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void setInitialFocus(EditBox editBox) {
        focused = editBox;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        widgets.forEach(widget -> widget.extractRenderState(graphics, font));
    }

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

    public boolean mouseDragged(MouseButtonEvent event, double dx, double dy) {
        return false;
    }

    public boolean mouseReleased(MouseButtonEvent event) {
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double deltaX, double deltaY) {
        return false;
    }

    public boolean keyPressed(KeyEvent event) {
        if (event.key() == KEY_ESCAPE) {
            onClose();
            return true;
        }
        if (event.key() == KEY_BACKSPACE && focused != null && !focused.getValue().isEmpty()) {
            focused.setValue(focused.getValue().substring(0, focused.getValue().length() - 1));
            return true;
        }
        return false;
    }

    public boolean charTyped(char character) {
        if (focused == null) {
            return false;
        }
        focused.setValue(focused.getValue() + character);
        return true;
    }

    public void onClose() {
        minecraft.setScreen(null);
    }
}
