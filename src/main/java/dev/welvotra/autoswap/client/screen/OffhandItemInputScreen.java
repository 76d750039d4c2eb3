/*
 * Lets the user type an item id by hand, normalizes it with ItemIdNormalizer, passes the result to
 * a callback and returns to the parent screen. The edit box's responder enables the Done button
 * only while the text normalizes to a non-null id, and Enter takes the same path as Done. A
 * delivered flag makes the callback run at most once per screen, even if Enter and Done both fire.
 * OffhandInputView supplies the widget positions and draws beneath the widgets.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.picker.OffhandInputView;
import dev.welvotra.autoswap.config.ItemIdNormalizer;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public final class OffhandItemInputScreen extends Screen {

    private final Screen parent;
    private final Consumer<String> onConfirm;
    private final OffhandInputView view;
    private final GuiGraphicsExtractorDrawSurface surface = new GuiGraphicsExtractorDrawSurface();
    private EditBox itemIdField;
    private Button confirmButton;
    /**
     * Set just before the callback runs. Once it is true, further confirmations are ignored.
     */
    private boolean delivered;

    public OffhandItemInputScreen(Screen parent, Consumer<String> onConfirm) {
        super(Component.translatable("autoswap.config.offhand_items.input_title"));
        this.parent = parent;
        this.onConfirm = onConfirm;
        this.view = new OffhandInputView(getTitle());
    }

    @Override
    protected void init() {
        view.updateLayout(width, height);

        itemIdField = new EditBox(
                font,
                view.getFieldX(),
                view.getFieldY(),
                220,
                20,
                Component.translatable("autoswap.config.offhand_items.input_title")
        );
        itemIdField.setMaxLength(128);
        itemIdField.setResponder(value -> updateConfirmButtonState());
        itemIdField.setValue("");
        addRenderableWidget(itemIdField);
        setInitialFocus(itemIdField);

        confirmButton = Button.builder(
                        CommonComponents.GUI_DONE,
                        button -> confirmTypedItemId())
                .bounds(view.getConfirmButtonX(), view.getButtonsY(), 80, 20)
                .build();
        addRenderableWidget(confirmButton);

        addRenderableWidget(Button.builder(
                        CommonComponents.GUI_CANCEL,
                        button -> minecraft.setScreen(parent))
                .bounds(view.getCancelButtonX(), view.getButtonsY(), 80, 20)
                .build());

        // This runs after confirmButton exists, so it always sets the initial enabled state from
        // the field's current text, even if the earlier responder call returned early.
        updateConfirmButtonState();
    }

    private void updateConfirmButtonState() {
        // The responder can fire while init is still building widgets, for example during setValue
        // before confirmButton is assigned, so it exits until both widgets exist.
        if (confirmButton == null || itemIdField == null) {
            return;
        }
        confirmButton.active = ItemIdNormalizer.getNormalizedItemIdOrNull(itemIdField.getValue()) != null;
    }

    private void confirmTypedItemId() {
        if (delivered) {
            return;
        }
        // The text is normalized again rather than trusting the button state, because Enter
        // reaches this method even while Done is disabled.
        String normalized = ItemIdNormalizer.getNormalizedItemIdOrNull(itemIdField.getValue());
        if (normalized == null) {
            return;
        }
        delivered = true;
        onConfirm.accept(normalized);
        minecraft.setScreen(parent);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        surface.beginFrame(guiGraphics, font);
        view.render(surface, width, height);

        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        int keyCode = event.key();
        // Both main and keypad Enter try to confirm. The key is reported as handled even when the
        // text is invalid and nothing happens.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            confirmTypedItemId();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void onClose() {
        // Returns without calling onConfirm, so closing never delivers an id.
        minecraft.setScreen(parent);
    }
}
