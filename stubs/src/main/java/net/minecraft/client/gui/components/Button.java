package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's button: a labelled box that runs its action when pressed while active. */
public final class Button extends AbstractWidget {

    private final OnPress onPress;

    private Button(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.height, builder.message);
        this.onPress = builder.onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        final Builder builder = new Builder();
        builder.message = message;
        builder.onPress = onPress;
        return builder;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, Font font) {
        graphics.fill(x, y, x + width, y + height, active ? 0xFF5A5A5A : 0xFF2A2A2A);
        graphics.drawString(font, message, x + (width - font.width(message.getString())) / 2,
                y + (height - font.lineHeight) / 2, active ? 0xFFFFFFFF : 0xFF808080);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static final class Builder {
        private Component message;
        private OnPress onPress;
        private int x;
        private int y;
        private int width;
        private int height;

        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public Button build() {
            return new Button(this);
        }
    }
}
