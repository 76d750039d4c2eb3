/*
 * Hosts the configuration editor as a game screen. A ConfigScreenView holds the working config and
 * handles layout, drawing and most input, while this class adds the Reset, Done and Cancel footer
 * buttons and forwards mouse events to the view. Each frame, the draw surface is bound to the
 * current graphics object before the view draws, and the buttons draw on top afterwards. Done
 * saves the view's config through AutoSwapConfigStore and returns to the parent, while Cancel and
 * closing return without saving. Through ConfigScreenHost, the view calls back here to open the
 * item picker and to turn item ids into display stacks.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.config.ConfigScreenHost;
import dev.welvotra.autoswap.client.ui.config.ConfigScreenView;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapConfigStore;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class AutoSwapConfigScreen extends Screen implements ConfigScreenHost {

    private final Screen parent;
    /**
     * The config to start from, or null when none was given.
     */
    private final AutoSwapConfig initialConfig;
    private final ConfigScreenView view;
    private final GuiGraphicsExtractorDrawSurface surface = new GuiGraphicsExtractorDrawSurface();

    public AutoSwapConfigScreen(Screen parent) {
        this(parent, null);
    }

    public AutoSwapConfigScreen(Screen parent, AutoSwapConfig initialConfig) {
        super(Component.translatable("autoswap.config.title"));
        this.parent = parent;
        // A null argument stays null. Otherwise the screen keeps the result of createAndGetCopy
        // rather than the caller's object.
        this.initialConfig = initialConfig == null ? null : initialConfig.createAndGetCopy();
        this.view = new ConfigScreenView(this, getTitle());
    }

    @Override
    protected void init() {
        view.initializeConfigIfAbsent(initialConfig);
        // init also runs after a window resize, so the layout is recomputed here from the current
        // width and height before any button position is read.
        view.updateLayout(width, height, font);

        int buttonY = view.getFooterButtonY(height);
        int left = view.getViewportLeft();
        int right = view.getViewportRight();

        // Reset opens a new screen seeded with default values and discards the current edits.
        // Nothing is saved until Done is pressed there, and passing parent through lets Cancel
        // still return to the original screen.
        addRenderableWidget(Button.builder(
                        Component.translatable("autoswap.config.reset"),
                        button -> minecraft.setScreen(new AutoSwapConfigScreen(parent, AutoSwapConfig.createAndGetDefaultConfig())))
                .bounds(left, buttonY, 70, 20)
                .build());

        // Done spans right-146 to right-76 and Cancel spans right-70 to right, leaving a 6-pixel
        // gap. For example, with right = 400, Done starts at x 254 and Cancel at x 330.
        addRenderableWidget(Button.builder(
                        CommonComponents.GUI_DONE,
                        button -> {
                            // The config is saved before switching screens. The overlay message is
                            // skipped when no player exists, as when the screen is opened outside
                            // a world.
                            AutoSwapConfigStore.saveConfig(view.getConfig());
                            if (minecraft.player != null) {
                                minecraft.player.sendOverlayMessage(Component.translatable("autoswap.message.saved"));
                            }
                            minecraft.setScreen(parent);
                        })
                .bounds(right - 70 * 2 - 6, buttonY, 70, 20)
                .build());

        addRenderableWidget(Button.builder(
                        CommonComponents.GUI_CANCEL,
                        button -> minecraft.setScreen(parent))
                .bounds(right - 70, buttonY, 70, 20)
                .build());
    }

    // subclasses of Screen override extractRenderState, not render
    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        surface.beginFrame(guiGraphics, font);
        view.render(surface, font, width, height, mouseX, mouseY);

        // Runs after the view has drawn, so the footer buttons appear over the view's content.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
    }

    // the view gets input first; whatever it does not consume goes to the widgets
    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // A click the view handles is not passed on, so a widget under the same point does not
        // also react to it.
        if (view.consumeMouseClick(event.x(), event.y(), event.button())) {
            return true;
        }

        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dx, double dy) {
        if (view.consumeMouseDrag(event.x(), event.button())) {
            return true;
        }

        return super.mouseDragged(event, dx, dy);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        if (view.consumeMouseRelease(event.button())) {
            return true;
        }

        return super.mouseReleased(event);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double deltaX, double deltaY) {
        // The view receives only the vertical position and the vertical scroll amount.
        if (view.consumeMouseScroll(mouseY, deltaY)) {
            return true;
        }

        return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }

    @Override
    public void openItemPicker(Consumer<String> onPicked) {
        // The picker gets this screen as its parent, so confirming or cancelling there returns to
        // this same screen instance and its view.
        minecraft.setScreen(new OffhandItemPickerScreen(this, onPicked));
    }

    @Override
    public ItemStack getResolvedStack(String id) {
        // Unparseable ids and ids missing from the item registry both give ItemStack.EMPTY instead
        // of failing. For example, "not an id!" fails to parse and renders as empty.
        Identifier identifier = Identifier.tryParse(id);
        if (identifier != null) {
            Optional<Item> item = BuiltInRegistries.ITEM.getOptional(identifier);
            if (item.isPresent()) {
                return ItemDisplayStacks.createAndGetDisplayStack(item.get());
            }
        }
        return ItemStack.EMPTY;
    }
}
