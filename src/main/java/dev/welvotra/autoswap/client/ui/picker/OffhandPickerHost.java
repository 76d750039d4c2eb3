/*
 * The picker's source of entries and the receiver of its outcome.
 */
package dev.welvotra.autoswap.client.ui.picker;

import java.util.List;

public interface OffhandPickerHost {

    List<OffhandItemEntry> getAllPickableItems();

    void confirmPickedItem(String id);

    void openItemIdInput();
}
