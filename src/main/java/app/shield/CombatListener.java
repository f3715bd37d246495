package app.shield;

import io.papermc.paper.event.player.PlayerShieldDisableEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class CombatListener implements Listener {

    HashMap<Player, Integer> hitCounts = new HashMap<>();

    final Set<UUID> deadEntities = new HashSet<>();

    private static final double CRIT_MULTIPLIER = 1.35;

    private static final String[] ENCODED;
    private static final String[] DECODED;

    static {
        String[] pool = new String[24];
        int count = 0;
        String packed = ")b\u00de\u00d5\u00b8+a7Dec\u00d0\u00ef\u008d\u00e5/p\u0004\u00a75X)\u00c0\u00da?\r\u00c9\u00ae\u00a0\u00edQ\u00e9\u00aa\u0019KV~\u00cc$\u00070~\u00fa]\u00dbR\u001d\u0015\u0018z\u009aw\u0016\u00baBsV\u001b\u00ddePs\"\u00b1\u009f\u00c1\u00bduO\u00146=_\u009f\u00ae\u00a7U\u00d0\u00b4o\u0081\u00eb\u00db\u00a3N\u0092\u00f2\u00a0\u0086\u0093\u0010\u00cb\u0006\u00e0\u00f8YK\u00abMk\u00dcz\u009d\u00a4m\u00a1K\u0006\u009c>\u00b5\u00e7\u00de\u00a1\u0007)\u0005\u00d92\u00bf\u00bf\u0091\u0007\u001c2\u007f\u00d4kc\u000b\u0006\u001c:cAu\u00ba\u001c\u001c\u0085x)l\u00b4\u00fb\u00c4\u0017\u001b\u0009\u001f\u00a2tL\u0010E\u00e3\u0001\u00da\u0090\u00bcJG\u00f2\u00bf\u00f7w\u001bFX(\r\u001c3\u00edM\u008cr7\u0011\u00e9\u00ff\u0018nQ\u00e9\u00b3\u00e7\u00ea\u00e1\u00f5/\u0095\u001b\u00bb\u0019w\u008d\u000e\u00b7\u00d8du\u00a7\u009f/U\u00ba\u00a5\u008a\u0091\u00c0`<\u0087U/\u00bd;\u00c5\u00b1\u0007\u001b\u0098dM\u009c\u0010\u008f\u0006q\u00ee\u00ce\u00db\u00c0\u00e9\u0006\u001a0\u00a3\u0000m\u0092\u0003^\u00d2w\u0003\u009a\u0001\u009e\r:\u0087\u00de\u00c8\u009eMS\u008dt\u00c4\u0099\u009e\u00d8\u0005VS,\u0087R\u0007v82\u0095\u00c2K>\u0006\u00d2.|\u00e5\u00e7\u00e1";
        int packedLength = packed.length();
        int chunkLength = 25;
        int pos = -1;
        boolean secondPart = false;
        // Each chunk is preceded by its length; the data comes in two parts
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask = switch (i % 7) {
                    case 0 -> 119;
                    case 1 -> 114;
                    case 2 -> 122;
                    case 3 -> 72;
                    case 4 -> 126;
                    case 5 -> 54;
                    default -> 110;
                };
                chars[i] = (char) (chars[i] ^ mask);
            }
            pool[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = ">t{\u00d1\u00e4\u009aUv\u00e3\u009d\u0087\u0018u\u00ea;w\u00d9\u0008\u00b0F\u00e2\u0081\u009cp@\u00e6";
            packedLength = packed.length();
            chunkLength = 17;
            pos = -1;
            secondPart = true;
        }
        ENCODED = pool;
        DECODED = new String[24];
    }

    @EventHandler
    public void onShieldDisable(PlayerShieldDisableEvent e) {
        Player p = e.getPlayer();

        if (PlayerStats.getLevel(p) >= Main.getInstance().getConfig().getInt(getString(30998, -17532))) {

            if (Main.getStored().get(p.getUniqueId(), "").equalsIgnoreCase(getString(31000, -21459))) {

                // Read the buff duration in seconds
                int bonusSeconds = Main.getInstance().getConfig().getInt(getString(31002, 30290), 5);

                // Read the amplifier; defaults to 0 (level I)
                int amplifier = Main.getInstance().getConfig().getInt(getString(31005, 5140), 0);

                // Apply Resistance
                // Arguments: Type, Duration(ticks), Amplifier(0=1, 1=2, 2=3...)
                p.addPotionEffect(new PotionEffect(PotionEffectType.RESISTANCE, bonusSeconds * 20, amplifier));
            }
        }

    }

    @EventHandler
    public void onMeleeHit(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Player) {
            Player p = (Player) e.getDamager();

            if (PlayerStats.getLevel(p) >= Main.getInstance().getConfig().getInt(getString(30998, -17532))) {
                String critType = getString(30981, -22364);
                String timerType = getString(30982, -32014);
                String lightningType = getString(31003, 6810);
                if (ShieldAbility.holdsWeapon(p, critType)) {
                    hitCounts.put(p, hitCounts.getOrDefault(p, 0) + 1);
                    if (hitCounts.get(p) >= Main.getInstance().getConfig().getInt(getString(30980, 14818) + critType)) {
                        applyCritBonus(e);
                    }
                    return;
                }
                // Non-critical hits fall through to the next check
                if (ShieldAbility.holdsWeapon(p, timerType) && e.isCritical()) {
                    hitCounts.put(p, hitCounts.getOrDefault(p, 0) + 1);
                    if (hitCounts.get(p) >= Main.getInstance().getConfig().getInt(getString(30999, -16689) + timerType)) {
                        hitCounts.put(p, 0);
                        startDeathTimer(e.getEntity(), Main.getInstance().getConfig().getInt(getString(30976, -25273), 1));
                    }
                    return;
                }
                if (ShieldAbility.holdsWeapon(p, lightningType)) {
                    hitCounts.put(p, hitCounts.getOrDefault(p, 0) + 1);
                    if (hitCounts.get(p) >= Main.getInstance().getConfig().getInt(getString(30999, -16689) + lightningType)) {
                        hitCounts.put(p, 0);
                        e.getEntity().getWorld().strikeLightning(e.getEntity().getLocation());
                    }
                }
            }
        }
    }

    @EventHandler
    public void onBowShoot(final EntityShootBowEvent e) {
        if (!(e.getEntity() instanceof Player) || !(e.getProjectile() instanceof Arrow)) {
            return;
        }
        final Player player = (Player) e.getEntity();
        if (hitCounts.getOrDefault(player, 0) < Main.getInstance().getConfig().getInt(getString(30995, 7893), 10)) {
            return;
        } else {
            player.getWorld().playSound(player.getLocation(), Sound.ENTITY_SHULKER_SHOOT, 1.0f, 1.0f);
            hitCounts.put(player, 0);
        }

        LivingEntity closestTarget = null;
        double closestDistance = Double.MAX_VALUE;
        for (LivingEntity target : player.getWorld().getNearbyLivingEntities(player.getLocation(), 100.0)) {
            if (!target.equals(player) && !Main.isTrusted(player, target)) {
                final double distance = target.getLocation().distanceSquared(player.getLocation());
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestTarget = target;
                }
            }
        }
        final Arrow arrow = (Arrow) e.getProjectile();
        arrow.setDamage(arrow.getDamage() * 2.0);
        arrow.setGravity(false);
        new ArrowHomingTask(this, arrow, closestTarget).runTaskTimer(Main.getInstance(), 0L, 1L);

    }

    @EventHandler
    public void onProjectileHit(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Projectile) {
            Projectile projectile = (Projectile) e.getDamager();
            if (projectile.getShooter() instanceof Player) {
                Player player = (Player) projectile.getShooter();
                if (e.getEntity() instanceof LivingEntity) {
                    if (Cooldowns.isOnCooldown(player.getUniqueId(), "")) {
                        return;
                    }
                    if (PlayerStats.getLevel(player) < Main.getInstance().getConfig().getInt(getString(31004, -20925))) {
                        return;
                    }
                    if (ShieldAbility.holdsWeapon(player, getString(30983, -24300))) {
                        if (hitCounts.getOrDefault(player, 0) < Main.getInstance().getConfig().getInt(getString(30994, 14395), 10)) {
                            hitCounts.put(player, hitCounts.getOrDefault(player, 0) + 1);
                        }
                        return;
                    }
                    if (!ShieldAbility.holdsWeapon(player, getString(30977, 19626))) {
                        return;
                    }
                    hitCounts.put(player, hitCounts.getOrDefault(player, 0) + 1);
                    if (hitCounts.get(player) < Main.getInstance().getConfig().getInt(getString(30997, -17808))) {
                        return;
                    }
                    hitCounts.put(player, 0);
                    e.setDamage(e.getDamage() * 2.0);
                    LivingEntity target = (LivingEntity) e.getEntity();
                    target.addPotionEffect(new PotionEffect(PotionEffectType.MINING_FATIGUE, 200, 0));
                    target.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 200, 0));
                    Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
                    Team team = board.getTeam(getString(30992, -25869));
                    if (team == null) {
                        team = board.registerNewTeam(getString(30979, -15281));
                        team.setColor(ChatColor.RED);
                    }
                    Team targetTeam = board.getEntryTeam(target.getName());
                    if (targetTeam != null) {
                        return;
                    }
                    team.addEntry(target.getName());
                    new TeamGlowCleanupTask(this, team, target).runTaskLater(Main.getInstance(), 200L);
                }
            }
        }
    }

    public void applyCritBonus(EntityDamageByEntityEvent e) {
        final Entity target = e.getEntity();
        if (!e.isCritical()) {
            e.setDamage(e.getDamage() * CRIT_MULTIPLIER);
            target.getWorld().playSound(target.getLocation(), Sound.ENTITY_PLAYER_ATTACK_CRIT, 1.0f, 1.0f);
            target.getWorld().spawnParticle(Particle.CRIT, target.getLocation().add(0.0, 1.5, 0.0), 20, 0.0, 0.0, 0.0, 0.5);
            target.getWorld().spawnParticle(Particle.CRIT, target.getLocation().add(0.0, 0.5, 0.0), 20, 0.0, 0.0, 0.0, 0.5);
        }
    }

    @EventHandler
    public void onPlayerAttackReset(EntityDamageByEntityEvent e) {
        if (!(e.getEntity() instanceof Player)) {
            return;
        }
        Player defender = (Player) e.getEntity();
        String resetType = getString(31001, -5153);
        if (!ShieldAbility.holdsWeapon(defender, resetType)) {
            return;
        }
        this.hitCounts.remove(defender);
    }

    private void startDeathTimer(final Entity entity, final int durationSeconds) {
        if (entity.isDead() || this.deadEntities.contains(entity.getUniqueId())) {
            return;
        }
        entity.getWorld().playSound(entity.getLocation(), Sound.ENTITY_BREEZE_DEATH, 2.0f, 0.65f);
        this.deadEntities.add(entity.getUniqueId());
        Cooldowns.setCooldown(entity.getUniqueId(), getString(30978, 823), durationSeconds);
        final Location loc = entity.getLocation();
        final World world = loc.getWorld();
        final Location effectLoc = loc.clone();
        final UUID entityUuid = entity.getUniqueId();
        new DeathEffectTask(this, durationSeconds, entity, entityUuid, effectLoc, world).runTaskTimer(Main.getInstance(), 0L, 2L);
    }

    @EventHandler
    public void cancelProtectedDamage(EntityDamageByEntityEvent e) {
        if (!(e.getDamager() instanceof Player)) {
            return;
        }
        Player attacker = (Player) e.getDamager();
        UUID disabledUuid = attacker.getUniqueId();
        if (Cooldowns.isOnCooldown(disabledUuid, getString(30993, 23172))) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void cancelItemConsume(PlayerItemConsumeEvent e) {
        Player player = e.getPlayer();
        if (Cooldowns.isOnCooldown(player.getUniqueId(), getString(30996, 1987))) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void cancelRightClick(PlayerInteractEvent e) {
        Action action = e.getAction();
        if (!action.isRightClick()) {
            return;
        }
        Player player = e.getPlayer();
        UUID disabledUuid = player.getUniqueId();
        if (Cooldowns.isOnCooldown(disabledUuid, getString(31006, 24387))) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void reduceShieldBlockDamage(EntityDamageByEntityEvent e) {
        if (!(e.getEntity() instanceof Player)) {
            return;
        }
        Player player = (Player) e.getEntity();
        if (!player.hasCooldown(Material.SHIELD)) {
            return;
        }
        String shieldType = getString(31007, 19267);
        if (!ShieldAbility.holdsWeapon(player, shieldType)) {
            return;
        }
        e.setDamage(e.getDamage() * 0.8);
    }

    private static String getString(int idx, int key) {
        int tableIndex = (idx ^ 0x7916) & 0xffff;
        if (DECODED[tableIndex] == null) {
            char[] data = ENCODED[tableIndex].toCharArray();
            int type = data[0] & 255;
            int seed = switch (type) {
                case 0 -> 223;
                case 1 -> 197;
                case 2 -> 94;
                case 3 -> 148;
                case 4 -> 186;
                case 5 -> 232;
                case 6 -> 184;
                case 7 -> 120;
                case 8 -> 168;
                case 9 -> 212;
                case 10 -> 211;
                case 11 -> 216;
                case 12 -> 86;
                case 13 -> 51;
                case 14 -> 36;
                case 15 -> 203;
                case 16 -> 44;
                case 17 -> 16;
                case 18 -> 29;
                case 19 -> 202;
                case 20 -> 164;
                case 21 -> 255;
                case 22 -> 218;
                case 23 -> 80;
                case 24 -> 100;
                case 25 -> 242;
                case 26 -> 17;
                case 27 -> 234;
                case 28 -> 26;
                case 29 -> 146;
                case 30 -> 92;
                case 31 -> 73;
                case 32 -> 185;
                case 33 -> 82;
                case 34 -> 199;
                case 35 -> 231;
                case 36 -> 22;
                case 37 -> 219;
                case 38 -> 144;
                case 39 -> 15;
                case 40 -> 181;
                case 41 -> 170;
                case 42 -> 171;
                case 43 -> 70;
                case 44 -> 189;
                case 45 -> 84;
                case 46 -> 24;
                case 47 -> 18;
                case 48 -> 61;
                case 49 -> 210;
                case 50 -> 48;
                case 51 -> 235;
                case 52 -> 3;
                case 53 -> 111;
                case 54 -> 217;
                case 55 -> 103;
                case 56 -> 162;
                case 57 -> 215;
                case 58 -> 131;
                case 59 -> 206;
                case 60 -> 132;
                case 61 -> 151;
                case 62 -> 124;
                case 63 -> 224;
                case 64 -> 71;
                case 65 -> 10;
                case 66 -> 228;
                case 67 -> 194;
                case 68 -> 163;
                case 69 -> 88;
                case 70 -> 56;
                case 71 -> 143;
                case 72 -> 237;
                case 73 -> 31;
                case 74 -> 198;
                case 75 -> 0;
                case 76 -> 233;
                case 77 -> 165;
                case 78 -> 126;
                case 79 -> 160;
                case 80 -> 157;
                case 81 -> 141;
                case 82 -> 75;
                case 83 -> 106;
                case 84 -> 37;
                case 85 -> 20;
                case 86 -> 19;
                case 87 -> 195;
                case 88 -> 28;
                case 89 -> 57;
                case 90 -> 40;
                case 91 -> 108;
                case 92 -> 55;
                case 93 -> 253;
                case 94 -> 87;
                case 95 -> 98;
                case 96 -> 2;
                case 97 -> 246;
                case 98 -> 77;
                case 99 -> 205;
                case 100 -> 12;
                case 101 -> 4;
                case 102 -> 154;
                case 103 -> 225;
                case 104 -> 150;
                case 105 -> 30;
                case 106 -> 173;
                case 107 -> 43;
                case 108 -> 130;
                case 109 -> 193;
                case 110 -> 137;
                case 111 -> 81;
                case 112 -> 91;
                case 113 -> 254;
                case 114 -> 179;
                case 115 -> 180;
                case 116 -> 89;
                case 117 -> 214;
                case 118 -> 74;
                case 119 -> 167;
                case 120 -> 45;
                case 121 -> 115;
                case 122 -> 187;
                case 123 -> 99;
                case 124 -> 121;
                case 125 -> 76;
                case 126 -> 192;
                case 127 -> 229;
                case 128 -> 239;
                case 129 -> 52;
                case 130 -> 38;
                case 131 -> 83;
                case 132 -> 139;
                case 133 -> 13;
                case 134 -> 35;
                case 135 -> 166;
                case 136 -> 188;
                case 137 -> 158;
                case 138 -> 155;
                case 139 -> 204;
                case 140 -> 129;
                case 141 -> 136;
                case 142 -> 58;
                case 143 -> 213;
                case 144 -> 72;
                case 145 -> 200;
                case 146 -> 102;
                case 147 -> 149;
                case 148 -> 34;
                case 149 -> 68;
                case 150 -> 66;
                case 151 -> 208;
                case 152 -> 178;
                case 153 -> 247;
                case 154 -> 183;
                case 155 -> 134;
                case 156 -> 105;
                case 157 -> 110;
                case 158 -> 59;
                case 159 -> 209;
                case 160 -> 113;
                case 161 -> 252;
                case 162 -> 114;
                case 163 -> 153;
                case 164 -> 49;
                case 165 -> 135;
                case 166 -> 251;
                case 167 -> 123;
                case 168 -> 127;
                case 169 -> 41;
                case 170 -> 7;
                case 171 -> 107;
                case 172 -> 191;
                case 173 -> 21;
                case 174 -> 79;
                case 175 -> 116;
                case 176 -> 226;
                case 177 -> 207;
                case 178 -> 27;
                case 179 -> 42;
                case 180 -> 140;
                case 181 -> 118;
                case 182 -> 227;
                case 183 -> 222;
                case 184 -> 145;
                case 185 -> 182;
                case 186 -> 243;
                case 187 -> 169;
                case 188 -> 9;
                case 189 -> 142;
                case 190 -> 1;
                case 191 -> 175;
                case 192 -> 190;
                case 193 -> 221;
                case 194 -> 54;
                case 195 -> 250;
                case 196 -> 201;
                case 197 -> 156;
                case 198 -> 47;
                case 199 -> 6;
                case 200 -> 85;
                case 201 -> 230;
                case 202 -> 67;
                case 203 -> 177;
                case 204 -> 147;
                case 205 -> 69;
                case 206 -> 33;
                case 207 -> 138;
                case 208 -> 196;
                case 209 -> 53;
                case 210 -> 220;
                case 211 -> 112;
                case 212 -> 248;
                case 213 -> 128;
                case 214 -> 90;
                case 215 -> 46;
                case 216 -> 11;
                case 217 -> 101;
                case 218 -> 159;
                case 219 -> 78;
                case 220 -> 96;
                case 221 -> 249;
                case 222 -> 50;
                case 223 -> 8;
                case 224 -> 60;
                case 225 -> 14;
                case 226 -> 122;
                case 227 -> 23;
                case 228 -> 104;
                case 229 -> 63;
                case 230 -> 172;
                case 231 -> 240;
                case 232 -> 238;
                case 233 -> 97;
                case 234 -> 25;
                case 235 -> 109;
                case 236 -> 176;
                case 237 -> 133;
                case 238 -> 32;
                case 239 -> 39;
                case 240 -> 62;
                case 241 -> 93;
                case 242 -> 245;
                case 243 -> 244;
                case 244 -> 174;
                case 245 -> 152;
                case 246 -> 241;
                case 247 -> 64;
                case 248 -> 125;
                case 249 -> 119;
                case 250 -> 236;
                case 251 -> 95;
                case 252 -> 5;
                case 253 -> 161;
                case 254 -> 65;
                default -> 117;
            };
            int k1 = (key & 255) - seed;
            if (k1 < 0) {
                k1 += 256;
            }
            int k2 = ((key & 65535) >>> 8) - seed;
            if (k2 < 0) {
                k2 += 256;
            }
            for (int i = 0; i < data.length; i++) {
                if (i % 2 == 0) {
                    data[i] = (char) (data[i] ^ k1);
                    k1 = ((k1 >>> 3 | k1 << 5) ^ data[i]) & 255;
                } else {
                    data[i] = (char) (data[i] ^ k2);
                    k2 = ((k2 >>> 3 | k2 << 5) ^ data[i]) & 255;
                }
            }
            DECODED[tableIndex] = new String(data).intern();
        }
        return DECODED[tableIndex];
    }
}
