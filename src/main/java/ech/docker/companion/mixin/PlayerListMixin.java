/*
 * Grants operator status to joining players whose UUID appears in the SERVER_OPERATORS environment
 * variable. The variable is read on the first join and split into lines. The resulting set is
 * static and is shared by every PlayerList. After placeNewPlayer finishes, the handler checks the
 * player's string UUID against the set and ops the player unless they are already an operator.
 */
package ech.docker.companion.mixin;

import com.google.common.base.Suppliers;
import com.google.common.collect.Sets;

import ech.docker.companion.DockerCompanion;

import java.util.HashSet;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerList.class)
public class PlayerListMixin {
    // Player UUIDs, one per line, from the SERVER_OPERATORS environment variable
    @Unique
    private static final Supplier<HashSet<String>> docker_companion$predefinedOperators = Suppliers.memoize(() -> {
        String envValue = System.getenv("SERVER_OPERATORS");
        // If the variable is unset, the set is empty and no one is opped automatically.
        if (envValue == null) {
            return Sets.newHashSet();
        }

        // The pattern accepts both LF and CRLF line endings, and split drops trailing empty
        // strings. For example, "a\r\nb\n" gives {"a", "b"}. Lines are not trimmed, so each line
        // must equal the UUID string exactly.
        return Sets.newHashSet(envValue
            .split("\\r?\\n"));
    });

    @Inject(
        method = "placeNewPlayer(Lnet/minecraft/network/Connection;Lnet/minecraft/server/level/ServerPlayer;Lnet/minecraft/server/network/CommonListenerCookie;)V",
        at = @At("TAIL")
        )
    private void onPlaceNewPlayer(Connection connection, ServerPlayer serverPlayer, CommonListenerCookie commonListenerCookie, CallbackInfo ci) {
        if (docker_companion$predefinedOperators.get().contains(serverPlayer.getStringUUID())) {
            final MinecraftServer server = serverPlayer.getServer();
            // Without a server there is no player list to update, so the grant is skipped.
            if (server == null) return;

            final PlayerList playerList = server.getPlayerList();

            // This skips re-opping an existing operator, so the log line appears only on a real
            // grant.
            if (playerList.isOp(serverPlayer.getGameProfile()))
                return;

            playerList.op(serverPlayer.getGameProfile());
            DockerCompanion.LOGGER.info("Giving {} OP", serverPlayer.getGameProfile().getName());
        }
    }
}
