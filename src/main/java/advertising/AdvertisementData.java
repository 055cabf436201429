package advertising;

import java.util.List;
import java.util.UUID;

/**
 * What BleUtils.parseAdvertisement reads from a BLE advertisement: the service UUIDs it lists and
 * its complete local name (null when the packet carries none).
 */
public class AdvertisementData {
    public final List<UUID> uuids;
    public final String localName;

    public AdvertisementData(List<UUID> uuids, String localName) {
        this.uuids = uuids;
        this.localName = localName;
    }
}
