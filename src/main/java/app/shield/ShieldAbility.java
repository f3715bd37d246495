package app.shield;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Cat;
import org.bukkit.entity.Display;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDismountEvent;
import org.bukkit.event.entity.EntityUnleashEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Transformation;
import org.bukkit.util.Vector;
import org.jetbrains.annotations.NotNull;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ShieldAbility implements Listener, CommandExecutor {

    HashMap<Player, Double> damageTotals = new HashMap<>();
    HashMap<Player, LivingEntity> lastAttackers = new HashMap<>();
    public static HashMap<Player, Boolean> readyPlayers = new HashMap<>();

    HashMap<Player, Integer> hitCounts = new HashMap<>();

    public Boolean enabledInConfig = Main.getInstance().getConfig().getBoolean(decodeString(21184, -6934), true);

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        readyPlayers.put(e.getPlayer(), false);
        hitCounts.put(e.getPlayer(), 0);
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String @NotNull [] args) {
        if (sender instanceof Player player) {
            activate(player);
            return true;
        }
        return false;
    }

    @EventHandler
    public void onSwapHandItems(PlayerSwapHandItemsEvent event) {
        Player player = event.getPlayer();
        if (player.isSneaking() && activate(player)) {
            event.setCancelled(true);
        }
    }

    public boolean activate(Player player) {
        String playerClass = Main.getStored().get(player.getUniqueId(), "");

        if (!holdsWeapon(player, playerClass)) {
            return false;
        }

        if (PlayerStats.getLevel(player) < Main.getInstance().getConfig().getInt(decodeString(21196, -28579))) {
            player.sendMessage(ChatColor.RED + Messages.format(decodeString(21213, -30560) + Main.getInstance().getConfig().getInt(decodeString(21196, -28579)) + decodeString(21189, 16006)));
            return true;
        }

        if (Cooldowns.isOnCooldown(player.getUniqueId(), "")) {
            player.sendMessage(ChatColor.GRAY + Messages.format(decodeString(21232, -30594) + Cooldowns.formatTime(Cooldowns.getRemaining(player.getUniqueId(), ""))));
            return true;
        }

        int chargeAdd = Main.getInstance().getConfig().getInt(decodeString(21233, -9797) + playerClass, 3);

        // A class with a charge requirement has to be ready first
        if (chargeAdd != 0 && !readyPlayers.getOrDefault(player, false)) {
            return false;
        }

        if (enabledInConfig) {
            new ShieldHoldTask(this, playerClass, player).runTaskTimer(Main.getInstance(), 0L, 20L);
        }

        if (playerClass.equals(decodeString(21247, -6853))) {
            player.playSound(player, Sound.ITEM_SHIELD_BLOCK, 1f, 1f);
            Location loc = player.getLocation().clone();

            ItemDisplay display = (ItemDisplay) loc.getWorld().spawnEntity(loc, EntityType.ITEM_DISPLAY);
            display.setItemStack(DisplayItems.auraItem());
            display.setBillboard(Display.Billboard.FIXED);

            double scale = 2.75;

            Vector3f translation = new Vector3f(0, -0.75f, 0);
            Quaternionf rotationLeft = new Quaternionf();
            Vector3f scale3 = new Vector3f((float) scale, (float) scale, (float) scale);
            Quaternionf rotationRight = new Quaternionf(0, 0, 0, 1);

            display.setTransformation(new Transformation(translation, rotationLeft, scale3, rotationRight));

            player.addPassenger(display);
            display.setRotation(0, 0);

            int duration = Main.getInstance().getConfig().getInt(decodeString(21246, -3286));
            Cooldowns.start(player.getUniqueId(), decodeString(21243, 26662), duration);
            new DisplayLiftTask(this, duration, display).runTaskTimer(Main.getInstance(), 0L, 1L);

            Cooldowns.setCooldown(player.getUniqueId(), "", Main.getInstance().getConfig().getInt(decodeString(21190, 29061) + playerClass, 60));
        } else if (playerClass.equals(decodeString(21203, 15807))) {
            player.playSound(player, Sound.ENTITY_ILLUSIONER_MIRROR_MOVE, 1f, 1f);
            DefenseBuff ability = new DefenseBuff();
            ability.apply(player, Main.getInstance().getConfig().getInt(decodeString(21201, 978)));

            Cooldowns.setCooldown(player.getUniqueId(), "", Main.getInstance().getConfig().getInt(decodeString(21204, 4217) + playerClass, 60));
        } else if (playerClass.equals(decodeString(21192, 14770))) {
            damageTotals.put(player, 0.0);
            new ParryResetTask(this, player).runTaskLater(Main.getInstance(), Main.getInstance().getConfig().getInt(decodeString(21186, 15462)) * 20L);

            Cooldowns.setCooldown(player.getUniqueId(), "", Main.getInstance().getConfig().getInt(decodeString(21204, 4217) + playerClass, 60));
        } else if (playerClass.equals(decodeString(21210, -22758))) {
            Cooldowns.start(player.getUniqueId(), decodeString(21210, -22758), Main.getInstance().getConfig().getInt(decodeString(21193, -24246)));

            Cooldowns.setCooldown(player.getUniqueId(), "", Main.getInstance().getConfig().getInt(decodeString(21204, 4217) + playerClass, 60));
        } else if (playerClass.equals(decodeString(21245, 3489))) {
            BurstAbility.cast(player);

            Cooldowns.setCooldown(player.getUniqueId(), "", Main.getInstance().getConfig().getInt(decodeString(21204, 4217) + playerClass, 60));
        } else if (playerClass.equals(decodeString(21208, -15036))) {
            startEffects(player);

            Cooldowns.setCooldown(player.getUniqueId(), "", Main.getInstance().getConfig().getInt(decodeString(21204, 4217) + playerClass, 60));
        }

        readyPlayers.put(player, false);
        return true;
    }

    @EventHandler
    public void onPlayerHurt(EntityDamageByEntityEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!Cooldowns.isActive(player.getUniqueId(), decodeString(21211, 13695))) return;

            event.setCancelled(true);

            player.getWorld().playSound(player.getLocation(), Sound.ENTITY_PLAYER_HURT_FREEZE, 1f, 1.3f);

            double multiplier = Main.getInstance().getConfig().getDouble(decodeString(21214, -29355), -1.00);
            Entity attacker = event.getDamager();
            Location hitLoc = attacker.getLocation();

            if(Main.isTrusted(player, attacker)) return;

            Vector direction = hitLoc.getDirection();
            attacker.setVelocity(direction.normalize().multiply(multiplier));

            attacker.getWorld().spawnParticle(Particle.BUBBLE, hitLoc, 30, 0.5, 0.5, 0.5, 0.0);
        }
    }

    public static boolean holdsWeapon(Player player, String playerClass) {
        if (!Main.getStored().get(player.getUniqueId(), "").equals(playerClass.toLowerCase())) {
            return false;
        }

        if(playerClass.isEmpty()){
            playerClass = Main.getStored().get(player.getUniqueId(), "");
        }

        Material mainHand = player.getInventory().getItemInMainHand().getType();
        Material offHand = player.getInventory().getItemInOffHand().getType();

        String weaponClass = playerClass.toLowerCase();

        if (weaponClass.equals(decodeString(21203, 15807))) {
            return mainHand.toString().contains(decodeString(21188, -4148));
        }
        if (weaponClass.equals(decodeString(21197, -11296))) {
            return mainHand.toString().contains(decodeString(21240, 24814));
        }
        if (weaponClass.equals(decodeString(21200, -10267))) {
            return mainHand == Material.BOW;
        }
        if (weaponClass.equals(decodeString(21198, -31818))) {
            return mainHand == Material.CROSSBOW;
        }
        if (weaponClass.equals(decodeString(21187, -2781))) {
            return mainHand == Material.TRIDENT;
        }
        if (weaponClass.equals(decodeString(21209, 30281))) {
            return mainHand == Material.SHIELD || offHand == Material.SHIELD;
        }
        return false;
    }

    @EventHandler
    public void onProjectileHit(EntityDamageByEntityEvent event) {
        if (event.getDamager() instanceof Projectile) {
            Projectile projectile = (Projectile) event.getDamager();
            ProjectileSource shooter = projectile.getShooter();

            if (shooter instanceof Player player) {
                if (!(event.getEntity() instanceof LivingEntity target)) return;

                if (Cooldowns.isActive(player.getUniqueId(), decodeString(21210, -22758)) && holdsWeapon(player, decodeString(21210, -22758))) {
                    spawnBinding(target, player);
                    Cooldowns.start(player.getUniqueId(), decodeString(21210, -22758), 0L);
                }
            }
        }
    }

    public void spawnBinding(LivingEntity target, Player player) {
        player.playSound(player, Sound.ENTITY_ELDER_GUARDIAN_CURSE, 1f, 1f);

        Location loc = target.getLocation().clone();
        Cat cat = target.getWorld().spawn(loc, Cat.class);

        cat.setInvisible(true);
        cat.setInvulnerable(true);
        cat.setSilent(true);
        cat.setCustomNameVisible(false);
        cat.addScoreboardTag("");
        cat.addPotionEffect(new PotionEffect(PotionEffectType.RESISTANCE, Integer.MAX_VALUE, 254, false, false));
        cat.addPassenger(target);
        cat.setLeashHolder(player);

        new CatTetherTask(this, cat, target, player).runTaskTimer(Main.getInstance(), 1L, 1L);
    }

    public void startEffects(Player player) {
        int particleCount = Main.getInstance().getConfig().getInt(decodeString(21242, -4229), 4);
        double radius = Main.getInstance().getConfig().getInt(decodeString(21207, -11035), 20);
        int growthRate = Main.getInstance().getConfig().getInt(decodeString(21205, -21541), 3);
        int totalLevels = Main.getInstance().getConfig().getInt(decodeString(21191, -28551), 25);
        int ringInterval = Main.getInstance().getConfig().getInt(decodeString(21194, -27409), 20);

        World world = player.getWorld();
        double levelHeight = 0.25;

        new AuraPulseTask(this, growthRate, totalLevels, player, radius, levelHeight, world).runTaskTimer(Main.getInstance(), 0L, 1L);

        new ParticleRingTask(this, player, world, radius, levelHeight, totalLevels, particleCount).runTaskTimer(Main.getInstance(), ringInterval, totalLevels);
    }

    public void spawnShieldDisplay(Player player) {
        Location loc = player.getLocation().clone();
        ItemDisplay display = (ItemDisplay) loc.getWorld().spawnEntity(loc, EntityType.ITEM_DISPLAY);
        display.setItemStack(DisplayItems.shieldItem());
        display.setBillboard(Display.Billboard.FIXED);

        double scale = Main.getInstance().getConfig().getInt(decodeString(21244, 25365), 20);

        Vector3f translationL = new Vector3f(0, 1.6f, (float) (4 + scale / 3));
        Quaternionf rotationL = new Quaternionf();

        Vector3f scaleV = new Vector3f(0, 0, (float) (scale / 3));
        Quaternionf rotationR = new Quaternionf(0, 0, 0, 1);

        display.setTransformation(new Transformation(translationL, rotationL, scaleV, rotationR));

        Transformation transformation = display.getTransformation();

        new TransformTask(this, transformation, display).runTaskTimer(Main.getInstance(), 0L, 1L);

        new DisplayRemovalTask(this, display).runTaskLater(Main.getInstance(), 20L);
    }

    @EventHandler
    public void onEntityUnleash(EntityUnleashEvent event) {
        Entity entity = event.getEntity();

        if (entity.getScoreboardTags().contains("")) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onEntityDismount(EntityDismountEvent event) {
        Entity entity = event.getDismounted();

        if (entity.getScoreboardTags().contains("")) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onAttackCharge(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Player player)) return;
        if (event.isCancelled()) return;

        float speed = player.getAttackCooldown();
        if (speed < 0.80f) return;
        if (!damageTotals.containsKey(player)) return;

        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_BREEZE_CHARGE, 2f, 0.5f);
        damageTotals.put(player, damageTotals.getOrDefault(player, 0.0) + (event.getDamage() / Main.getInstance().getConfig().getDouble(decodeString(21212, -9792), 3.0)));

        if (event.getEntity() instanceof LivingEntity target) lastAttackers.put(player, target);

        event.getEntity().getWorld().spawnParticle(Particle.DUST, event.getEntity().getLocation().add(0, 1, 0), 10, 0.5, 0.75, 0.5, new Particle.DustOptions(Color.GRAY, 1.0f));
        event.setDamage(0);
    }

    @EventHandler
    public void onProjectileCounter(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Projectile projectile)) return;
        if (!(projectile.getShooter() instanceof Player player)) return;

        boolean onCooldown = Cooldowns.isOnCooldown(player.getUniqueId(), "");
        if (onCooldown) return;

        int currentLevel = PlayerStats.getLevel(player);
        int levelGate = Main.getInstance().getConfig().getInt(decodeString(21196, -28579));
        if (currentLevel < levelGate) return;

        if (holdsWeapon(player, decodeString(21208, -15036))) {
            hitCounts.put(player, hitCounts.getOrDefault(player, 0) + 1);
            if (hitCounts.get(player) >= Main.getInstance().getConfig().getInt(decodeString(21202, -15166))) {
                hitCounts.put(player, 0);
            }else{
                return;
            }

            grantReady(player, decodeString(21208, -15036));
            return;
        }

        if (holdsWeapon(player, decodeString(21210, -22758))) {
            hitCounts.put(player, hitCounts.getOrDefault(player, 0) + 1);
            if (hitCounts.get(player) < Main.getInstance().getConfig().getInt(decodeString(21215, 19420))) return;

            hitCounts.put(player, 0);
        } else {
            return;
        }

        grantReady(player, decodeString(21210, -22758));
    }

    @EventHandler
    public void onCritCounter(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Player player)) return;

        boolean onCooldown = Cooldowns.isOnCooldown(player.getUniqueId(), "");
        if (onCooldown) return;

        int currentLevel = PlayerStats.getLevel(player);
        int levelGate = Main.getInstance().getConfig().getInt(decodeString(21196, -28579));
        if (currentLevel < levelGate) return;

        String firstClass = decodeString(21203, 15807);
        String critClass = decodeString(21192, 14770);
        String lastClass = decodeString(21245, 3489);

        if (holdsWeapon(player, firstClass)) {
            hitCounts.put(player, hitCounts.getOrDefault(player, 0) + 1);
            if (hitCounts.get(player) < Main.getInstance().getConfig().getInt(decodeString(21241, 7267) + firstClass)) return;
            hitCounts.put(player, 0);
            grantReady(player, firstClass);
            return;
        }

        // Only critical hits count for this class
        if (holdsWeapon(player, critClass) && event.isCritical()) {
            hitCounts.put(player, hitCounts.getOrDefault(player, 0) + 1);
            if (hitCounts.get(player) < Main.getInstance().getConfig().getInt(decodeString(21241, 7267) + critClass)) return;
            hitCounts.put(player, 0);
            grantReady(player, critClass);
            return;
        }

        if (holdsWeapon(player, lastClass)) {
            hitCounts.put(player, hitCounts.getOrDefault(player, 0) + 1);
            if (hitCounts.get(player) < Main.getInstance().getConfig().getInt(decodeString(21241, 7267) + lastClass)) return;
            hitCounts.put(player, 0);
            grantReady(player, lastClass);
        }
    }

    public static void grantReady(Player player, String weapon) {
        if (PlayerStats.getLevel(player) < Main.getInstance().getConfig().getInt(decodeString(21195, 15987))) return;

        if (!readyPlayers.containsKey(player) || !readyPlayers.get(player)) {
            readyPlayers.put(player, true);
            player.playSound(player, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 2.0f, 1.5f);
            player.sendMessage(ClassNames.displayName(weapon) + decodeString(21185, 15417));
        }

        new ParryNoticeTask(player).runTaskLater(Main.getInstance(), Main.getInstance().getConfig().getInt(decodeString(21199, -31656), 15) * 20L);
    }

    @EventHandler
    public void onResetCounter(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (!holdsWeapon(player, decodeString(21206, 11408))) return;

        hitCounts.put(player, 0);
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Builds the encoded string table from its length-prefixed chunks
    static {
        String[] chunks = new String[42];
        int count = 0;
        String data = "(\u0094(\u0006\u00f3\u00a5~\u00f8\u008d\u0017\u0008`\u00d2\u0018Y\u0098\u00f1\u00b7\u00c6\u0006q\u0090.^\u0087\u00c3\u0014\u00a1kL\u001e\u00a6w0\u00a6P\u008c\u00e1\u00d3?\u0001\u00a7m\u00ad*\u00f4\u008f\u0012.0\u00b6\u00e8\u0009\u00f913\u001c\u0089\u009f4\u00c9\u00026DQ\u001e\u0014a,1\u0009\u00a5\u00e9\u0005\u00d1Ul\u008d\u001a\u00b8:>\u001e\u009b\u0098\u009d\u0080\u0014\u000e\u00c4\u00db\u00c3;\u0084\u0017\u0090\u00d0waP\u00f7E?4b\u00b5TJ\u0003\u001b4N\u000f\u001f\u00e9\r\u00cb\u0083\u00f83\u0094Dk\u00aa\u009b\u0082N\u0017\u000f\u0004!\u009a\u007f\u0013\u0013\u0012bp)u\u009bt!v\u0005\u00be\u000c\u00d1&\u00b6\n\u0010\u0085\u0016\u0012Ni\u0080`)\u00f5\u0014\u000ec\u00ec\u008f\u000f\u00a9\u0008.\u00c0\u009b\u00cd\u00fdW\u009f\u00ba\u00f74[\u00a4\u00e6\u0006\u0097\u0018\u00f2O\u001c\u00e1\u000f\u001b7N\u0005[\u00f8\u0082\u0004\u0091\u00cb\u00f4K\u001f\"u\u0003;\u0099;\u00122\u00b8\u00a8\u00e17\u00bd\u00a5<\u0096~\u00e0<\u00d9\u001ekok\u00f8\u0016\u00a8\u00f08\u00fd\u0095\u00e7[\u00e7\u00aa\u00b7\u009b\u00ce\u00f5\u0081\u00fd\u0005\u00fb*\u009d_8\u009e\u0018]\u00bd\u00b0d.\u0087\u00c4\u00b2\u009c52\u0081_\u00d0\u00e3\u00e8P\u00b6\u00eb\u00f0\u00c5\u00a8A8\u0019N$\u00d2Wb\u00e1M~\u00ad\u00ac\u0014\u00b2\u009b\u00b6{$C/\u008b\u00c9\u0083\u00da\u008e\u00ba\u00a0\u0003B\u009e\u0014\u0008\u00e7\u0013\u00e8a\u0086\u00f6t&\u0016\u001d\u000e\u008a \u000fd\u0013\u00c0\u00e0\u00cc\u00fe\u00d3\u00bc6\u00d2Z\u00c3y\u00b4\u00eb\u00a6\u000c\u0016Wv\u00ea\u0082\u001fX\u00f9&\r+\u00d9~\u0081\u0081\u00f2\u00d0\u00af\u00fe^[VO";
        int dataLength = data.length();
        char chunkLength = '\u0003';
        int position = -1;
        boolean lastPart = false;

        while (true) {
            position++;
            char[] work = data.substring(position, position + chunkLength).toCharArray();
            int r = 0;
            do {
                int mask;
                switch (r % 7) {
                    case 0:
                        mask = 40;
                        break;
                    case 1:
                        mask = 24;
                        break;
                    case 2:
                        mask = 113;
                        break;
                    case 3:
                        mask = 79;
                        break;
                    case 4:
                        mask = 68;
                        break;
                    case 5:
                        mask = 76;
                        break;
                    default:
                        mask = 94;
                        break;
                }
                work[r] = (char) (work[r] ^ mask);
                r++;
            } while (r < work.length);
            chunks[count++] = (new String(work)).intern();

            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            data = "#_G\u00c3\u00ed\u009c6\u009f!N\u001e\u00f5,4\u00e6\u00f7\u00c5\u009f\u00d6k_\u00b0\u00d1\u000f`\u00ce\u00a2&%\u00d1\r\u00d5\u0002T\u00b6\u00a8WVa\u00e8\u00d5-C(\u0007\u001ar\u00a4Z\u00dfh\u0090\u0005\u001e\u00c7\u00c1[\u00b0\u0012R~uY3\u00d9\u000e\u00a7\u00ba\u00c6?\u00f0o]a\u00e7oW\n\u00f7\u00df\u00eaY\u00d1\u0000sMWP\u000fbHa\u00ea\u00be\u0005>\u00bb\u0006\"\u0002\u00b9I52\u0004,\u0094\u001d\u00f2\u000c\u008e\u000e\u00cb\u009a9\u00afW\u00f5\u00d8\u00db`\u00c5\u0012H\u0001$\u00c3\u0016 +\u001f\u00a4\u00aaR3\u00d6\u00e5\u00e2GB6\u0006J#I(k\r\u0014u\u000c\u00ae\u00cd\u0097\u00b1\u00e8\u001b/\u008c\u009d\u008a\u0009\u001f\u00e3\u0015\u0080\u0092\u0019\u00df\u0007\u00ac6r\u00d2\u0005y\u00cb\u0010E\u00bfF\u0001\u00ea\u00a1\u001e\u00bf\u00e1\u000e\u001e(\u0012\u00d3\u00cb\u0004\u0006l\u0091\u008d~\u00f3\u00c7\u001c*\u00126\u00feW'za\u00deu\u0002\u00f9?\u00d6\u0011m9\u00a0\u0012\u0010\u00fa\u00b4\u00a6\u00b7}\u00bf\u0093\u008a\u0010\"\u00f7^\u00a5\u008bH\u0001\u0013\u001e[37j\u0011\u00b4\u0016";
            dataLength = data.length();
            chunkLength = '\u001e';
            position = -1;
        }

        encodedStrings = chunks;
        decodedStrings = new String[42];
    }

    // Decodes an entry of the string table once and caches it
    private static String decodeString(int id, int salt) {
        int slot = (id ^ 0x52d8) & 0xFFFF;

        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int dataFork;

            switch (chars[0] & 0xFF) {
                case 0:
                    dataFork = 226;
                    break;
                case 1:
                    dataFork = 198;
                    break;
                case 2:
                    dataFork = 35;
                    break;
                case 3:
                    dataFork = 71;
                    break;
                case 4:
                    dataFork = 147;
                    break;
                case 5:
                    dataFork = 185;
                    break;
                case 6:
                    dataFork = 65;
                    break;
                case 7:
                    dataFork = 210;
                    break;
                case 8:
                    dataFork = 34;
                    break;
                case 9:
                    dataFork = 87;
                    break;
                case 10:
                    dataFork = 82;
                    break;
                case 11:
                    dataFork = 14;
                    break;
                case 12:
                    dataFork = 186;
                    break;
                case 13:
                    dataFork = 157;
                    break;
                case 14:
                    dataFork = 49;
                    break;
                case 15:
                    dataFork = 61;
                    break;
                case 16:
                    dataFork = 146;
                    break;
                case 17:
                    dataFork = 56;
                    break;
                case 18:
                    dataFork = 165;
                    break;
                case 19:
                    dataFork = 64;
                    break;
                case 20:
                    dataFork = 160;
                    break;
                case 21:
                    dataFork = 38;
                    break;
                case 22:
                    dataFork = 28;
                    break;
                case 23:
                    dataFork = 153;
                    break;
                case 24:
                    dataFork = 173;
                    break;
                case 25:
                    dataFork = 62;
                    break;
                case 26:
                    dataFork = 204;
                    break;
                case 27:
                    dataFork = 15;
                    break;
                case 28:
                    dataFork = 95;
                    break;
                case 29:
                    dataFork = 195;
                    break;
                case 30:
                    dataFork = 174;
                    break;
                case 31:
                    dataFork = 47;
                    break;
                case 32:
                    dataFork = 90;
                    break;
                case 33:
                    dataFork = 251;
                    break;
                case 34:
                    dataFork = 219;
                    break;
                case 35:
                    dataFork = 229;
                    break;
                case 36:
                    dataFork = 171;
                    break;
                case 37:
                    dataFork = 187;
                    break;
                case 38:
                    dataFork = 151;
                    break;
                case 39:
                    dataFork = 101;
                    break;
                case 40:
                    dataFork = 3;
                    break;
                case 41:
                    dataFork = 248;
                    break;
                case 42:
                    dataFork = 228;
                    break;
                case 43:
                    dataFork = 107;
                    break;
                case 44:
                    dataFork = 115;
                    break;
                case 45:
                    dataFork = 237;
                    break;
                case 46:
                    dataFork = 66;
                    break;
                case 47:
                    dataFork = 75;
                    break;
                case 48:
                    dataFork = 156;
                    break;
                case 49:
                    dataFork = 220;
                    break;
                case 50:
                    dataFork = 221;
                    break;
                case 51:
                    dataFork = 148;
                    break;
                case 52:
                    dataFork = 110;
                    break;
                case 53:
                    dataFork = 17;
                    break;
                case 54:
                    dataFork = 103;
                    break;
                case 55:
                    dataFork = 127;
                    break;
                case 56:
                    dataFork = 30;
                    break;
                case 57:
                    dataFork = 206;
                    break;
                case 58:
                    dataFork = 142;
                    break;
                case 59:
                    dataFork = 240;
                    break;
                case 60:
                    dataFork = 105;
                    break;
                case 61:
                    dataFork = 249;
                    break;
                case 62:
                    dataFork = 128;
                    break;
                case 63:
                    dataFork = 73;
                    break;
                case 64:
                    dataFork = 208;
                    break;
                case 65:
                    dataFork = 242;
                    break;
                case 66:
                    dataFork = 84;
                    break;
                case 67:
                    dataFork = 18;
                    break;
                case 68:
                    dataFork = 4;
                    break;
                case 69:
                    dataFork = 29;
                    break;
                case 70:
                    dataFork = 149;
                    break;
                case 71:
                    dataFork = 227;
                    break;
                case 72:
                    dataFork = 239;
                    break;
                case 73:
                    dataFork = 51;
                    break;
                case 74:
                    dataFork = 81;
                    break;
                case 75:
                    dataFork = 117;
                    break;
                case 76:
                    dataFork = 54;
                    break;
                case 77:
                    dataFork = 209;
                    break;
                case 78:
                    dataFork = 100;
                    break;
                case 79:
                    dataFork = 166;
                    break;
                case 80:
                    dataFork = 154;
                    break;
                case 81:
                    dataFork = 138;
                    break;
                case 82:
                    dataFork = 55;
                    break;
                case 83:
                    dataFork = 106;
                    break;
                case 84:
                    dataFork = 141;
                    break;
                case 85:
                    dataFork = 118;
                    break;
                case 86:
                    dataFork = 190;
                    break;
                case 87:
                    dataFork = 193;
                    break;
                case 88:
                    dataFork = 7;
                    break;
                case 89:
                    dataFork = 85;
                    break;
                case 90:
                    dataFork = 137;
                    break;
                case 91:
                    dataFork = 139;
                    break;
                case 92:
                    dataFork = 215;
                    break;
                case 93:
                    dataFork = 231;
                    break;
                case 94:
                    dataFork = 238;
                    break;
                case 95:
                    dataFork = 134;
                    break;
                case 96:
                    dataFork = 121;
                    break;
                case 97:
                    dataFork = 24;
                    break;
                case 98:
                    dataFork = 21;
                    break;
                case 99:
                    dataFork = 216;
                    break;
                case 100:
                    dataFork = 179;
                    break;
                case 101:
                    dataFork = 254;
                    break;
                case 102:
                    dataFork = 72;
                    break;
                case 103:
                    dataFork = 41;
                    break;
                case 104:
                    dataFork = 78;
                    break;
                case 105:
                    dataFork = 112;
                    break;
                case 106:
                    dataFork = 213;
                    break;
                case 107:
                    dataFork = 69;
                    break;
                case 108:
                    dataFork = 53;
                    break;
                case 109:
                    dataFork = 33;
                    break;
                case 110:
                    dataFork = 96;
                    break;
                case 111:
                    dataFork = 8;
                    break;
                case 112:
                    dataFork = 167;
                    break;
                case 113:
                    dataFork = 162;
                    break;
                case 114:
                    dataFork = 175;
                    break;
                case 115:
                    dataFork = 194;
                    break;
                case 116:
                    dataFork = 19;
                    break;
                case 117:
                    dataFork = 109;
                    break;
                case 118:
                    dataFork = 233;
                    break;
                case 119:
                    dataFork = 92;
                    break;
                case 120:
                    dataFork = 116;
                    break;
                case 121:
                    dataFork = 123;
                    break;
                case 122:
                    dataFork = 44;
                    break;
                case 123:
                    dataFork = 99;
                    break;
                case 124:
                    dataFork = 145;
                    break;
                case 125:
                    dataFork = 22;
                    break;
                case 126:
                    dataFork = 114;
                    break;
                case 127:
                    dataFork = 222;
                    break;
                case 128:
                    dataFork = 13;
                    break;
                case 129:
                    dataFork = 50;
                    break;
                case 130:
                    dataFork = 77;
                    break;
                case 131:
                    dataFork = 25;
                    break;
                case 132:
                    dataFork = 177;
                    break;
                case 133:
                    dataFork = 26;
                    break;
                case 134:
                    dataFork = 182;
                    break;
                case 135:
                    dataFork = 234;
                    break;
                case 136:
                    dataFork = 225;
                    break;
                case 137:
                    dataFork = 199;
                    break;
                case 138:
                    dataFork = 255;
                    break;
                case 139:
                    dataFork = 74;
                    break;
                case 140:
                    dataFork = 119;
                    break;
                case 141:
                    dataFork = 27;
                    break;
                case 142:
                    dataFork = 108;
                    break;
                case 143:
                    dataFork = 140;
                    break;
                case 144:
                    dataFork = 170;
                    break;
                case 145:
                    dataFork = 132;
                    break;
                case 146:
                    dataFork = 60;
                    break;
                case 147:
                    dataFork = 52;
                    break;
                case 148:
                    dataFork = 37;
                    break;
                case 149:
                    dataFork = 164;
                    break;
                case 150:
                    dataFork = 218;
                    break;
                case 151:
                    dataFork = 235;
                    break;
                case 152:
                    dataFork = 224;
                    break;
                case 153:
                    dataFork = 58;
                    break;
                case 154:
                    dataFork = 155;
                    break;
                case 155:
                    dataFork = 124;
                    break;
                case 156:
                    dataFork = 11;
                    break;
                case 157:
                    dataFork = 57;
                    break;
                case 158:
                    dataFork = 180;
                    break;
                case 159:
                    dataFork = 89;
                    break;
                case 160:
                    dataFork = 143;
                    break;
                case 161:
                    dataFork = 211;
                    break;
                case 162:
                    dataFork = 223;
                    break;
                case 163:
                    dataFork = 9;
                    break;
                case 164:
                    dataFork = 253;
                    break;
                case 165:
                    dataFork = 135;
                    break;
                case 166:
                    dataFork = 158;
                    break;
                case 167:
                    dataFork = 79;
                    break;
                case 168:
                    dataFork = 5;
                    break;
                case 169:
                    dataFork = 212;
                    break;
                case 170:
                    dataFork = 200;
                    break;
                case 171:
                    dataFork = 48;
                    break;
                case 172:
                    dataFork = 236;
                    break;
                case 173:
                    dataFork = 76;
                    break;
                case 174:
                    dataFork = 150;
                    break;
                case 175:
                    dataFork = 122;
                    break;
                case 176:
                    dataFork = 63;
                    break;
                case 177:
                    dataFork = 169;
                    break;
                case 178:
                    dataFork = 91;
                    break;
                case 179:
                    dataFork = 98;
                    break;
                case 180:
                    dataFork = 86;
                    break;
                case 181:
                    dataFork = 176;
                    break;
                case 182:
                    dataFork = 88;
                    break;
                case 183:
                    dataFork = 67;
                    break;
                case 184:
                    dataFork = 113;
                    break;
                case 185:
                    dataFork = 168;
                    break;
                case 186:
                    dataFork = 197;
                    break;
                case 187:
                    dataFork = 159;
                    break;
                case 188:
                    dataFork = 94;
                    break;
                case 189:
                    dataFork = 230;
                    break;
                case 190:
                    dataFork = 214;
                    break;
                case 191:
                    dataFork = 196;
                    break;
                case 192:
                    dataFork = 31;
                    break;
                case 193:
                    dataFork = 232;
                    break;
                case 194:
                    dataFork = 245;
                    break;
                case 195:
                    dataFork = 68;
                    break;
                case 196:
                    dataFork = 125;
                    break;
                case 197:
                    dataFork = 246;
                    break;
                case 198:
                    dataFork = 40;
                    break;
                case 199:
                    dataFork = 23;
                    break;
                case 200:
                    dataFork = 111;
                    break;
                case 201:
                    dataFork = 39;
                    break;
                case 202:
                    dataFork = 130;
                    break;
                case 203:
                    dataFork = 244;
                    break;
                case 204:
                    dataFork = 42;
                    break;
                case 205:
                    dataFork = 250;
                    break;
                case 206:
                    dataFork = 192;
                    break;
                case 207:
                    dataFork = 10;
                    break;
                case 208:
                    dataFork = 6;
                    break;
                case 209:
                    dataFork = 217;
                    break;
                case 210:
                    dataFork = 45;
                    break;
                case 211:
                    dataFork = 102;
                    break;
                case 212:
                    dataFork = 178;
                    break;
                case 213:
                    dataFork = 129;
                    break;
                case 214:
                    dataFork = 97;
                    break;
                case 215:
                    dataFork = 93;
                    break;
                case 216:
                    dataFork = 189;
                    break;
                case 217:
                    dataFork = 36;
                    break;
                case 218:
                    dataFork = 181;
                    break;
                case 219:
                    dataFork = 161;
                    break;
                case 220:
                    dataFork = 252;
                    break;
                case 221:
                    dataFork = 133;
                    break;
                case 222:
                    dataFork = 241;
                    break;
                case 223:
                    dataFork = 201;
                    break;
                case 224:
                    dataFork = 70;
                    break;
                case 225:
                    dataFork = 2;
                    break;
                case 226:
                    dataFork = 163;
                    break;
                case 227:
                    dataFork = 0;
                    break;
                case 228:
                    dataFork = 188;
                    break;
                case 229:
                    dataFork = 20;
                    break;
                case 230:
                    dataFork = 183;
                    break;
                case 231:
                    dataFork = 1;
                    break;
                case 232:
                    dataFork = 83;
                    break;
                case 233:
                    dataFork = 172;
                    break;
                case 234:
                    dataFork = 203;
                    break;
                case 235:
                    dataFork = 46;
                    break;
                case 236:
                    dataFork = 32;
                    break;
                case 237:
                    dataFork = 131;
                    break;
                case 238:
                    dataFork = 59;
                    break;
                case 239:
                    dataFork = 184;
                    break;
                case 240:
                    dataFork = 191;
                    break;
                case 241:
                    dataFork = 202;
                    break;
                case 242:
                    dataFork = 247;
                    break;
                case 243:
                    dataFork = 126;
                    break;
                case 244:
                    dataFork = 243;
                    break;
                case 245:
                    dataFork = 16;
                    break;
                case 246:
                    dataFork = 207;
                    break;
                case 247:
                    dataFork = 120;
                    break;
                case 248:
                    dataFork = 12;
                    break;
                case 249:
                    dataFork = 152;
                    break;
                case 250:
                    dataFork = 80;
                    break;
                case 251:
                    dataFork = 104;
                    break;
                case 252:
                    dataFork = 136;
                    break;
                case 253:
                    dataFork = 205;
                    break;
                case 254:
                    dataFork = 43;
                    break;
                default:
                    dataFork = 144;
                    break;
            }

            int base = dataFork;
            int low8 = (salt & 0xFF) - base;
            if (low8 < 0) {
                low8 += 256;
            }
            int high8 = ((salt & 0xFFFF) >>> 8) - base;
            if (high8 < 0) {
                high8 += 256;
            }

            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] ^= low8;
                    low8 = (((low8 >>> 3) | (low8 << 5)) ^ chars[i]) & 0xFF;
                } else {
                    chars[i] ^= high8;
                    high8 = (((high8 >>> 3) | (high8 << 5)) ^ chars[i]) & 0xFF;
                }
            }

            decodedStrings[slot] = (new String(chars)).intern();
        }
        return decodedStrings[slot];
    }

}
