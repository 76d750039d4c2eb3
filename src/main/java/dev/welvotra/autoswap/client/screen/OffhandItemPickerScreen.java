/*
 * Shows a searchable list of items taken from the item registry, lets the user pick one, passes
 * its id to a callback and returns to the parent screen. OffhandPickerView handles layout,
 * drawing, list clicks, scrolling and Enter, and calls back through OffhandPickerHost to fetch
 * entries, confirm a pick or switch to typing an id by hand. The search box passes every text
 * change to the view. The entry list is cached in static fields shared by all picker instances. It
 * is built on first request and rebuilt once, after default item components become bound, if it
 * was first built before that.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.picker.OffhandItemEntry;
import dev.welvotra.autoswap.client.ui.picker.OffhandPickerHost;
import dev.welvotra.autoswap.client.ui.picker.OffhandPickerView;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public final class OffhandItemPickerScreen extends Screen implements OffhandPickerHost {

    /**
     * Null until the first request. Because it is static, later pickers reuse the list instead of
     * scanning the registry again.
     */
    static List<OffhandItemEntry> cachedItems;
    /**
     * True when the cached list was built before default components were bound, which marks it for
     * one rebuild.
     */
    static boolean cachedItemsArePreviews;

    private final Screen parent;
    private final Consumer<String> onConfirm;
    private final OffhandPickerView view;
    private final GuiGraphicsExtractorDrawSurface surface = new GuiGraphicsExtractorDrawSurface();
    private EditBox searchField;
    /**
     * Guards confirmPickedItem so the callback fires only once, even if the view confirms twice.
     */
    private boolean delivered;

    public OffhandItemPickerScreen(Screen parent, Consumer<String> onConfirm) {
        super(Component.translatable("autoswap.config.offhand_items.picker_title"));
        this.parent = parent;
        this.onConfirm = onConfirm;
        this.view = new OffhandPickerView(this, getTitle());
    }

    @Override
    protected void init() {
        view.updateLayout(width, height);

        searchField = new EditBox(
                font,
                view.getLayout().getSearchX(),
                view.getLayout().getSearchY(),
                220,
                20,
                Component.translatable("autoswap.config.offhand_items.picker_search_hint")
        );
        searchField.setMaxLength(64);
        searchField.setHint(Component.translatable("autoswap.config.offhand_items.picker_search_hint"));
        // Each edit is sent straight to the view as the new filter query.
        searchField.setResponder(view::applySearchQuery);
        searchField.setValue("");
        addRenderableWidget(searchField);
        setInitialFocus(searchField);

        addRenderableWidget(Button.builder(
                        Component.translatable("autoswap.config.offhand_items.picker_type_id"),
                        button -> openItemIdInput())
                .bounds(
                        view.getLayout().getTypeIdButtonX(),
                        view.getLayout().getFooterButtonY(),
                        110,
                        20)
                .build());

        addRenderableWidget(Button.builder(
                        CommonComponents.GUI_CANCEL,
                        button -> minecraft.setScreen(parent))
            .bounds(
                view.getLayout().getCancelButtonX(),
                view.getLayout().getFooterButtonY(),
                110,
                20)
                .build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        surface.beginFrame(guiGraphics, font);
        view.render(surface, font, width, height, mouseX, mouseY);

        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (view.consumeMouseClick(event.x(), event.y(), event.button())) {
            return true;
        }

        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double deltaX, double deltaY) {
        if (view.consumeMouseScroll(mouseY, deltaY)) {
            return true;
        }

        return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        int keyCode = event.key();
        // Keys other than Enter, including typing and Escape, go straight to default handling.
        if (keyCode != GLFW.GLFW_KEY_ENTER && keyCode != GLFW.GLFW_KEY_KP_ENTER) {
            return super.keyPressed(event);
        }
        // Enter is swallowed only when the view accepts it. Otherwise it falls through to default
        // key handling.
        if (view.consumeConfirmKey()) {
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }

    @Override
    public List<OffhandItemEntry> getAllPickableItems() {
        boolean componentsBound = ItemDisplayStacks.areDefaultComponentsBound();
        // Traced cases: with no cache, the list is built. A preview cache is rebuilt once
        // components are bound. A preview cache is reused while components remain unbound. A cache
        // built with components bound is never rebuilt. This allows at most two builds in the
        // process.
        if (cachedItems == null || (cachedItemsArePreviews && componentsBound)) {
            cachedItems = createAndGetItemIndex();
            cachedItemsArePreviews = !componentsBound;
        }
        return cachedItems;
    }

    @Override
    public void confirmPickedItem(String id) {
        // Later calls after the first delivery are ignored, so onConfirm never runs twice for one
        // picker.
        if (delivered) {
            return;
        }
        delivered = true;
        onConfirm.accept(id);
        minecraft.setScreen(parent);
    }

    @Override
    public void openItemIdInput() {
        // The input screen gets this picker's parent rather than the picker, so Done or Cancel
        // there skips past the picker back to the screen that opened it, with the same callback.
        minecraft.setScreen(new OffhandItemInputScreen(parent, onConfirm));
    }

    private static List<OffhandItemEntry> createAndGetItemIndex() {
        // Each item's id is its registry key as text, or null when the item has no key. Display
        // stacks come from ItemDisplayStacks.
        return OffhandItemIndex.createAndGetPickerEntries(
                BuiltInRegistries.ITEM,
                item -> {
                    Identifier key = BuiltInRegistries.ITEM.getKey(item);
                    return key == null ? null : key.toString();
                },
                ItemDisplayStacks::createAndGetDisplayStack
        );
    }
}
