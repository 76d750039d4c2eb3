package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's text field: a capped value, a responder and a hint. */
public final class EditBox extends AbstractWidget {

    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder;
    private Component hint = Component.literal("");

    /**
     * The font is ignored here; Minecraft's field measures and draws its text with it.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(message);
        setBounds(x, y, width, height);
    }

    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public void setHint(Component hint) { this.hint = hint; }
    public String getValue() { return value; }

    public void setValue(String value) {
        this.value = value.substring(0, Math.min(value.length(), maxLength));
        if (responder != null) { responder.accept(this.value); }
    }

    @Override
    protected Component getText() { return value.isEmpty() ? hint : Component.literal(value); }
}
