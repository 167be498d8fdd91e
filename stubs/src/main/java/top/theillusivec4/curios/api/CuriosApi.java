// Stand-in for Curios' CuriosApi: each player's curios inventory; other entities have none.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CuriosApi {
    private static final Map<Player, CuriosInventory> INVENTORIES = new WeakHashMap<>();

    public static Optional<CuriosInventory> getCuriosInventory(LivingEntity entity) {
        return entity instanceof Player player
                ? Optional.of(INVENTORIES.computeIfAbsent(player, CuriosInventory::new)) : Optional.empty();
    }
}
