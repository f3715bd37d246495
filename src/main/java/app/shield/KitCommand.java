package app.shield;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.jetbrains.annotations.NotNull;

public class KitCommand implements CommandExecutor, TabCompleter, Listener {
    public static String menuTitle;
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, String[] args) {
        if (args.length == 0) {
            if (sender instanceof Player) {
                Player p = (Player) sender;
                int level = PlayerStats.getLevel(p);
                String kit = Main.getStored().get(p.getUniqueId(), "");
                p.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + decode(17458, -26046) + ChatColor.WHITE + level);
                p.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + decode(17466, -12696) + TextFormatter.format(kit) + " " + StringUtils.capitalize(kit));
                return true;
            } else {
                sender.sendMessage(ChatColor.RED + decode(17416, 24405));
                return true;
            }
        } else if (args.length == 1 && args[0].equalsIgnoreCase(decode(17421, -29061))) {
            if (sender.isOp()) {
                Main.getInstance().reloadConfig();
                sender.sendMessage(ChatColor.GREEN + decode(17441, 4246));
                return true;
            } else {
                sender.sendMessage(ChatColor.RED + decode(17456, 3254));
                return true;
            }
        } else if (args.length == 1 && args[0].equalsIgnoreCase(decode(17415, 3963))) {
            if (sender instanceof Player) {
                Player player = (Player)sender;
                this.openMenu(player);
                return true;
            } else {
                sender.sendMessage(ChatColor.RED + decode(17444, 20135));
                return true;
            }
        } else if (args.length >= 2 && args[0].equalsIgnoreCase(decode(17425, 24304))) {
            boolean isPlayer = sender instanceof Player;
            if (isPlayer) {
                if (!sender.isOp()) {
                    sender.sendMessage(ChatColor.RED + decode(17436, -1437));
                    return true;
                }

            } else if (args.length < 3) {
                sender.sendMessage(ChatColor.RED + decode(17447, 1340));
                return true;
            }

            Player targetPlayer;
            if (isPlayer) {
                targetPlayer = args.length >= 3 ? Bukkit.getPlayer(args[2]) : (Player)sender;
            } else {
                targetPlayer = Bukkit.getPlayer(args[2]);
            }
            if (targetPlayer == null) {
                sender.sendMessage(ChatColor.RED + decode(17529, 8741));
                return true;
            } else {
                int amount = 1;
                if (args.length >= 4) {
                    try {
                        amount = Integer.parseInt(args[3]);
                    } catch (NumberFormatException ignored) {}
                }

                String itemName = args[1].toLowerCase();
                int itemType = -1;
                switch (itemName.hashCode()) {
                    case 108397427:
                        if (itemName.equals(decode(17457, 11679))) {
                            itemType = 1;
                        }
                        break;
                    case -1751328310:
                        if (itemName.equals(decode(17454, 12639))) {
                            itemType = 2;
                        }
                        break;
                    case 348739022:
                        if (itemName.equals(decode(17419, -502))) {
                            itemType = 3;
                        }
                        break;
                    case 1791316033:
                        if (itemName.equals(decode(17470, -16547))) {
                            itemType = 0;
                        }
                }

                switch (itemType) {
                    case 0:
                        targetPlayer.getInventory().addItem(ItemFactory.create(amount));
                        break;
                    case 1:
                        for(int i = 0; i < amount; ++i) {
                            targetPlayer.getInventory().addItem(ItemFactory.createDefault());
                        }
                        break;
                    case 2:
                        for(int i = 0; i < amount; ++i) {
                            targetPlayer.getInventory().addItem(ItemFactory.createCrossbow());
                        }
                        break;
                    case 3:
                        for(int i = 0; i < amount; ++i) {
                            targetPlayer.getInventory().addItem(ItemFactory.createBow());
                        }
                        break;
                    default:
                        sender.sendMessage(ChatColor.RED + decode(17434, -30416));
                        return true;
                }

                if (sender instanceof Player) {
                    Player playerSender = (Player)sender;
                    playerSender.playSound(playerSender, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 2.0F);
                }

                sender.sendMessage(decode(17440, 8675));
                return true;
            }
        } else if (args.length > 1 && args[0].equalsIgnoreCase(decode(17422, 29449))) {
            if (!sender.isOp()) {
                sender.sendMessage(ChatColor.RED + decode(17528, -8281));
                return true;
            }

            Player targetPlayer = args.length == 2 ? (sender instanceof Player ? (Player)sender : null) : Bukkit.getPlayer(args[2]);
            if (targetPlayer == null) {
                sender.sendMessage(ChatColor.RED + decode(17412, 8622));
                return true;
            } else {
                int number;
                try {
                    number = Integer.parseInt(args[1]);
                } catch (NumberFormatException invalidNumber) {
                    sender.sendMessage(ChatColor.RED + decode(17469, -12163));
                    return true;
                }

                Main.getInstance().strengthManager.setStrength(targetPlayer, number);
                if (sender instanceof Player) {
                    Player playerSender = (Player)sender;
                    playerSender.playSound(playerSender, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 2.0F);
                }

                sender.sendMessage(decode(17443, -2182));
                targetPlayer.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + decode(17463, 28530) + LevelFormatter.format(PlayerStats.getLevel(targetPlayer)));
                return true;
            }
        } else if (args.length == 2 && args[0].equalsIgnoreCase(decode(17431, -13896))) {
            if (sender.isOp()) {
                Player targetPlayer = Bukkit.getPlayer(args[1]);
                if (targetPlayer != null) {
                    Main.randomize(targetPlayer);
                    return true;
                } else {
                    sender.sendMessage(ChatColor.RED + decode(17412, 8622));
                    return true;
                }
            } else {
                sender.sendMessage(ChatColor.RED + decode(17528, -8281));
                return true;
            }
        } else if (args.length > 1 && args[0].equalsIgnoreCase(decode(17465, -12969))) {
            if (sender.isOp()) {
                String newKit = args[1].toLowerCase();
                if (newKit != null) {
                    Player target = args.length == 2 ? (sender instanceof Player ? (Player)sender : null) : Bukkit.getPlayer(args[2]);
                    if (target == null) {
                        sender.sendMessage(ChatColor.RED + decode(17412, 8622));
                        return true;
                    }
                    Main.getStored().set(target.getUniqueId(), "", newKit);
                    if (sender instanceof Player) {
                        Player playerSender = (Player)sender;
                        playerSender.playSound(playerSender, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0F, 2.0F);
                    }

                    sender.sendMessage(decode(17443, -2182));
                    return true;
                } else {
                    sender.sendMessage(ChatColor.RED + decode(17414, 27325));
                    return true;
                }
            } else {
                sender.sendMessage(ChatColor.RED + decode(17528, -8281));
                return true;
            }
        } else {
            sender.sendMessage(ChatColor.RED + decode(17408, 23755));
            sender.sendMessage(ChatColor.RED + decode(17439, 28307));
            if (sender.isOp()) {
                sender.sendMessage(ChatColor.RED + decode(17461, 5463));
                sender.sendMessage(ChatColor.RED + decode(17452, 5853));
                sender.sendMessage(ChatColor.RED + decode(17464, -13200));
                sender.sendMessage(ChatColor.RED + decode(17448, -4879));
            }

            return true;
        }
    }

    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, String[] args) {
        ArrayList<String> suggestions = new ArrayList<>();
        if (args.length == 1) {
            if (sender.isOp()) {
                suggestions.add(decode(17411, 19829));
                suggestions.add(decode(17455, 3904));
                suggestions.add(decode(17462, 15648));
                suggestions.add(decode(17438, -31474));
                suggestions.add(decode(17468, -307));
                suggestions.add(decode(17445, -3233));
            }

            return suggestions.stream().filter(name -> name.startsWith(args[0].toLowerCase())).collect(Collectors.toList());
        } else if (args.length == 2) {
            if (sender.isOp()) {
                if (args[0].equalsIgnoreCase(decode(17422, 29449))) {
                    suggestions.add("" + Main.getInstance().getConfig().getInt(decode(17418, 10203), -3));
                    suggestions.add("" + Main.getInstance().getConfig().getInt(decode(17432, 29855), 0));
                    suggestions.add("" + Main.getInstance().getConfig().getInt(decode(17451, -18098), 5));
                }

                if (args[0].equalsIgnoreCase(decode(17465, -12969))) {
                    suggestions.addAll(Arrays.asList(decode(17429, -700), decode(17446, -19814), decode(17450, 22667), decode(17424, 11547), decode(17442, -1589), decode(17467, -23333)));
                }

                if (args[0].equalsIgnoreCase(decode(17425, 24304))) {
                    suggestions.addAll(Arrays.asList(decode(17426, 16670), decode(17410, 24384), decode(17420, 19816), decode(17427, -9470)));
                }
            }

            return suggestions.stream().filter(name -> name.toLowerCase().startsWith(args[1].toLowerCase())).collect(Collectors.toList());
        } else {
            return sender.isOp() ? Bukkit.getOnlinePlayers().stream().map(Player::getName).filter(name -> name.toLowerCase().startsWith(args[args.length - 1].toLowerCase())).collect(Collectors.toList()) : Collections.emptyList();
        }
    }

    public void openMenu(Player player) {
        Inventory menu = Bukkit.createInventory(player, 27, menuTitle);
        menu.setItem(4, MenuButtons.info());
        menu.setItem(11, MenuButtons.melee());
        menu.setItem(12, MenuButtons.bow());
        menu.setItem(13, MenuButtons.crossbow());
        menu.setItem(14, MenuButtons.armor());
        menu.setItem(15, MenuButtons.potion());
        menu.setItem(17, ItemFactory.createDefault());
        menu.setItem(9, ItemFactory.create(1));
        player.openInventory(menu);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if (event.getView().getTitle().equals(menuTitle)) {
            if (!event.getWhoClicked().isOp()) {
                event.setCancelled(true);
            } else {
                if (event.getWhoClicked().isOp()) {
                    if (event.getCurrentItem() == null) {
                        event.setCancelled(true);
                        return;
                    }
                    Player player = (Player)event.getWhoClicked();
                    String kit = decode(17428, 16990);
                    if (event.getCurrentItem().getType().toString().contains(decode(17459, -8268))) {
                        kit = decode(17417, 19563);
                    } else if (event.getCurrentItem().getType().toString().contains(decode(17409, 29601))) {
                        kit = decode(17437, -6514);
                    } else if (event.getCurrentItem().getType().toString().contains(decode(17423, 29095))) {
                        kit = decode(17413, 14996);
                    } else if (event.getCurrentItem().getType().toString().contains(decode(17449, 4763))) {
                        kit = decode(17453, -11289);
                    } else if (event.getCurrentItem().getType() == Material.BOW) {
                        kit = decode(17435, 717);
                    } else if (event.getCurrentItem().getType() == Material.CROSSBOW) {
                        kit = decode(17460, 26096);
                    }

                    if (!kit.equals(decode(17433, 1815))) {
                        Main.getStored().set(player.getUniqueId(), "", kit);
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0F, 1.0F);
                        player.sendMessage(decode(17471, -11314) + kit);
                    } else {
                        player.getInventory().addItem(event.getCurrentItem());
                        player.getWorld().playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0F, 1.0F);
                    }

                    event.setCancelled(true);
                }
            }
        }
    }

    private static String decode(int id, int xorKey) {
        int index = (id ^ 0x4439) & '\uffff';
        if (decodedStrings[index] == null) {
            char[] arr = encodedStrings[index].toCharArray();
            int key = switch (arr[0] & 255) {
                case 0:
                    yield 183;
                case 1:
                    yield 82;
                case 2:
                    yield 173;
                case 3:
                    yield 106;
                case 4:
                    yield 154;
                case 5:
                    yield 42;
                case 6:
                    yield 129;
                case 7:
                    yield 208;
                case 8:
                    yield 85;
                case 9:
                    yield 159;
                case 10:
                    yield 41;
                case 11:
                    yield 23;
                case 12:
                    yield 200;
                case 13:
                    yield 14;
                case 14:
                    yield 60;
                case 15:
                    yield 215;
                case 16:
                    yield 45;
                case 17:
                    yield 95;
                case 18:
                    yield 167;
                case 19:
                    yield 72;
                case 20:
                    yield 225;
                case 21:
                    yield 51;
                case 22:
                    yield 81;
                case 23:
                    yield 253;
                case 24:
                    yield 104;
                case 25:
                    yield 243;
                case 26:
                    yield 110;
                case 27:
                    yield 108;
                case 28:
                    yield 90;
                case 29:
                    yield 109;
                case 30:
                    yield 205;
                case 31:
                    yield 157;
                case 32:
                    yield 122;
                case 33:
                    yield 62;
                case 34:
                    yield 206;
                case 35:
                    yield 152;
                case 36:
                    yield 107;
                case 37:
                    yield 203;
                case 38:
                    yield 57;
                case 39:
                    yield 43;
                case 40:
                    yield 220;
                case 41:
                    yield 68;
                case 42:
                    yield 125;
                case 43:
                    yield 55;
                case 44:
                    yield 228;
                case 45:
                    yield 236;
                case 46:
                    yield 244;
                case 47:
                    yield 128;
                case 48:
                    yield 214;
                case 49:
                    yield 5;
                case 50:
                    yield 246;
                case 51:
                    yield 30;
                case 52:
                    yield 162;
                case 53:
                    yield 182;
                case 54:
                    yield 175;
                case 55:
                    yield 145;
                case 56:
                    yield 144;
                case 57:
                    yield 176;
                case 58:
                    yield 2;
                case 59:
                    yield 31;
                case 60:
                    yield 8;
                case 61:
                    yield 70;
                case 62:
                    yield 213;
                case 63:
                    yield 99;
                case 64:
                    yield 254;
                case 65:
                    yield 177;
                case 66:
                    yield 134;
                case 67:
                    yield 212;
                case 68:
                    yield 21;
                case 69:
                    yield 86;
                case 70:
                    yield 26;
                case 71:
                    yield 28;
                case 72:
                    yield 165;
                case 73:
                    yield 252;
                case 74:
                    yield 39;
                case 75:
                    yield 251;
                case 76:
                    yield 237;
                case 77:
                    yield 188;
                case 78:
                    yield 241;
                case 79:
                    yield 93;
                case 80:
                    yield 139;
                case 81:
                    yield 234;
                case 82:
                    yield 255;
                case 83:
                    yield 147;
                case 84:
                    yield 240;
                case 85:
                    yield 181;
                case 86:
                    yield 187;
                case 87:
                    yield 184;
                case 88:
                    yield 146;
                case 89:
                    yield 117;
                case 90:
                    yield 197;
                case 91:
                    yield 105;
                case 92:
                    yield 52;
                case 93:
                    yield 242;
                case 94:
                    yield 29;
                case 95:
                    yield 131;
                case 96:
                    yield 222;
                case 97:
                    yield 194;
                case 98:
                    yield 97;
                case 99:
                    yield 10;
                case 100:
                    yield 141;
                case 101:
                    yield 96;
                case 102:
                    yield 0;
                case 103:
                    yield 74;
                case 104:
                    yield 127;
                case 105:
                    yield 232;
                case 106:
                    yield 56;
                case 107:
                    yield 78;
                case 108:
                    yield 138;
                case 109:
                    yield 103;
                case 110:
                    yield 121;
                case 111:
                    yield 64;
                case 112:
                    yield 151;
                case 113:
                    yield 83;
                case 114:
                    yield 199;
                case 115:
                    yield 136;
                case 116:
                    yield 132;
                case 117:
                    yield 38;
                case 118:
                    yield 53;
                case 119:
                    yield 13;
                case 120:
                    yield 49;
                case 121:
                    yield 71;
                case 122:
                    yield 135;
                case 123:
                    yield 156;
                case 124:
                    yield 239;
                case 125:
                    yield 137;
                case 126:
                    yield 15;
                case 127:
                    yield 98;
                case 128:
                    yield 24;
                case 129:
                    yield 77;
                case 130:
                    yield 250;
                case 131:
                    yield 34;
                case 132:
                    yield 191;
                case 133:
                    yield 171;
                case 134:
                    yield 189;
                case 135:
                    yield 170;
                case 136:
                    yield 75;
                case 137:
                    yield 33;
                case 138:
                    yield 113;
                case 139:
                    yield 69;
                case 140:
                    yield 210;
                case 141:
                    yield 112;
                case 142:
                    yield 249;
                case 143:
                    yield 76;
                case 144:
                    yield 230;
                case 145:
                    yield 150;
                case 146:
                    yield 59;
                case 147:
                    yield 227;
                case 148:
                    yield 120;
                case 149:
                    yield 166;
                case 150:
                    yield 114;
                case 151:
                    yield 207;
                case 152:
                    yield 19;
                case 153:
                    yield 223;
                case 154:
                    yield 20;
                case 155:
                    yield 37;
                case 156:
                    yield 4;
                case 157:
                    yield 116;
                case 158:
                    yield 142;
                case 159:
                    yield 123;
                case 160:
                    yield 54;
                case 161:
                    yield 140;
                case 162:
                    yield 119;
                case 163:
                    yield 91;
                case 164:
                    yield 102;
                case 165:
                    yield 164;
                case 166:
                    yield 231;
                case 167:
                    yield 3;
                case 168:
                    yield 73;
                case 169:
                    yield 193;
                case 170:
                    yield 16;
                case 171:
                    yield 88;
                case 172:
                    yield 111;
                case 173:
                    yield 65;
                case 174:
                    yield 238;
                case 175:
                    yield 44;
                case 176:
                    yield 6;
                case 177:
                    yield 245;
                case 178:
                    yield 186;
                case 179:
                    yield 178;
                case 180:
                    yield 216;
                case 181:
                    yield 87;
                case 182:
                    yield 47;
                case 183:
                    yield 233;
                case 184:
                    yield 155;
                case 185:
                    yield 235;
                case 186:
                    yield 126;
                case 187:
                    yield 100;
                case 188:
                    yield 101;
                case 189:
                    yield 50;
                case 190:
                    yield 63;
                case 191:
                    yield 163;
                case 192:
                    yield 92;
                case 193:
                    yield 143;
                case 194:
                    yield 22;
                case 195:
                    yield 25;
                case 196:
                    yield 94;
                case 197:
                    yield 229;
                case 198:
                    yield 11;
                case 199:
                    yield 169;
                case 200:
                    yield 195;
                case 201:
                    yield 211;
                case 202:
                    yield 174;
                case 203:
                    yield 27;
                case 204:
                    yield 61;
                case 205:
                    yield 192;
                case 206:
                    yield 58;
                case 207:
                    yield 17;
                case 208:
                    yield 32;
                case 209:
                    yield 168;
                case 210:
                    yield 153;
                case 211:
                    yield 36;
                case 212:
                    yield 9;
                case 213:
                    yield 190;
                case 214:
                    yield 66;
                case 215:
                    yield 180;
                case 216:
                    yield 172;
                case 217:
                    yield 12;
                case 218:
                    yield 204;
                case 219:
                    yield 67;
                case 220:
                    yield 46;
                case 221:
                    yield 179;
                case 222:
                    yield 161;
                case 223:
                    yield 198;
                case 224:
                    yield 115;
                case 225:
                    yield 124;
                case 226:
                    yield 202;
                case 227:
                    yield 219;
                case 228:
                    yield 221;
                case 229:
                    yield 48;
                case 230:
                    yield 224;
                case 231:
                    yield 209;
                case 232:
                    yield 7;
                case 233:
                    yield 1;
                case 234:
                    yield 226;
                case 235:
                    yield 118;
                case 236:
                    yield 130;
                case 237:
                    yield 18;
                case 238:
                    yield 247;
                case 239:
                    yield 218;
                case 240:
                    yield 196;
                case 241:
                    yield 84;
                case 242:
                    yield 79;
                case 243:
                    yield 160;
                case 244:
                    yield 149;
                case 245:
                    yield 133;
                case 246:
                    yield 217;
                case 247:
                    yield 40;
                case 248:
                    yield 35;
                case 249:
                    yield 148;
                case 250:
                    yield 248;
                case 251:
                    yield 185;
                case 252:
                    yield 158;
                case 253:
                    yield 89;
                case 254:
                    yield 80;
                default:
                    yield 201;
            };
            int k1 = (xorKey & 255) - key;
            if (k1 < 0) {
                k1 += 256;
            }

            int k2 = ((xorKey & '\uffff') >>> 8) - key;
            if (k2 < 0) {
                k2 += 256;
            }

            for(int i = 0; i < arr.length; ++i) {
                if (i % 2 == 0) {
                    arr[i] = (char)(arr[i] ^ k1);
                    k1 = (k1 >>> 3 | k1 << 5) ^ arr[i];
                    k1 &= 255;
                } else {
                    arr[i] = (char)(arr[i] ^ k2);
                    k2 = (k2 >>> 3 | k2 << 5) ^ arr[i];
                    k2 &= 255;
                }
            }

            decodedStrings[index] = (new String(arr)).intern();
        }

        return decodedStrings[index];
    }

    static {
        // Unpacks the length-prefixed segments of both packed blobs into the encoded string table
        String[] chunks = new String[66];
        int count = 0;
        String blob = ",\u00e1\u00ac\u00a6X\u00f0\u00f2\u00d4\u0095\u00b0\u001f\u00b6\u00cf-\u00bd\u008e\u00a7Z\u00c0\u00fe\u0012G\u00da\u0092ZP+\u009c\u009de\u008f+]SQ\u00089\u0087d\u0083\u0082\u00bc\u0008\u0092\u0099jJ\u00f3\u00af\u00d7\u00f7\u000c\u0081\u000c1\u001e0\u0008`\u00d9\u00b7.\u00b2\u00f4\u000f!\u00e4jh\u00d6\u00b0\u0084)<,\u007fs\u00d3\u00e9\u00c6\n0\u00a0/\u008e(\u00f5\u00fctT\u00a4\u0012s\u00e9<)\u00cfL\u00d9\u0085\\\u009a\u00d9\u008f\u00f5N\u0096\u00a8^\u0081\u0008\u0009\u00f9\u0016\u0096\u00df\u00e5\u00f7\u0004\u00059\u00cd//(\u001a1\u00e0y\u0088\u00df\u00c3\u00a6\u0086)k\u0081g\u00ba\u001f\u0094p\u008b4\u009aJ;%9\u008e;2\u0005\u000beOuD\n.\u00f0\u00d6\u00b7\u00c7\u00c1\u00f4\u0080t\r\u000b\u00a2q\u00afj\u00de\\A\u0080\u00a4\u00c8D\u0008F\u0099\u00f0J\u00a0\u00af\u00bd\u00f7\u0015U7\u00f5 \n\u00d2\u00can\u00ec\u00c7\u0005`\u00da\r\u000c\u00dc\u00bd\u00de\u00b3\u0096\u000f\u0006\u00bd\u00dc\u00bd\u00844\u008c\u0003\u00d3\u00e0\u000e4\u00b4\u00acm\u00d1\u0086+Nl\u00ca\u0019\u00ea\u00ce8V\u008b\u00ff\u00b1\u00e1]R`\u00c8\u00a0\u000e\u0081\u00fc\u00cd\u00cd\u00a3\u00e2\u0080\u00e8\u00e2\u00a6\u0016n\u009a\u00f1\u00a3>?n\u00c6=\"\u00c5W>\u00a9\u00b4;Z\u000c\u00bc\u007f\u00a0F\u0009\u00ff-G[\u00b8\u00d7\u00e0\u00076,\r\u00eb\u00cfb\u009f\u0003'{\u0094\"K\u0087\u0092\u00b4y\u009c\u00a4\u00e9)\u008c\u00ef\u0093\u00ab\u0088\u00b9\u00cc\u008f\r\u00ead\u0099O1\u0095\u0084\u00e1\u00a4\u00a2\u0092\\\u00bfQ\u0017M\u0003\u00ab\u009f\u00cf\u0008i\u00d9ZPF\u00bb\u0081\u0091\u0010\u00a8[\u0008\u00b9\u0084c/\u00ce\u008e\u00d1A\u00f5WM=d\rD\u0011\u00ca-\u0013\u00abP\u0089m\u0094\u00ba\u000b)\u0007\u0098\u008c\\\u0085f\u00ce\u009a\u0003\u0013\u00a1c\u0008\u0084N\u00a7`\u00e9;1\u00df\u001f\u0087Pb\u00e6\u00c2c\u00cb(\u00cbuk[\u00e8\u00ce\u0003\u0092U\u00a8\u00b1k\u00fd\u00dfB\u00ef\u00e1\u00f7\u0001d\u00d5\u001ao)\u008d\u00a3w8\u0089/\u0003\u00ec\u0005f\u00e4\u00e7\u0096w\u00a8S\u00a4\u00a0\u0096B(\u0084\u00d8(\u00e8\u001eS\u0007\u00a9\u00e2I\u009dz\u0088\u00d1\u00172\u000f\u009c\u0001\u00f4\u0003c\u0013\u001c\u0004s\u00d3\u00fb\u00ab\u0010I\u00ca\u001e\u00f0\u00de)\u00d7\u009d\u0004\u00ea8\u009c6\u0097\u00bcw\u0003?\u00ac\u00e6\r\u00f1\"\u00f2\u00bfx\u00ba8\u00b5\u00e7\u00be\u00eb\u000f\u0003\u00066\u0084\u00ea\u00a6:\u00e0\u001a\u00b4\u00ba\u00c9\u00c3\u00c9\u00aad\u00abq\u00ce\u008a\u00d3\u00db\u0089\u00b8\u00a2\u000en*\u0001-L\u00fb\u00a3c\u0097\u0008\u00a1S\u00cf.\u00d2\u00c1\u00d0\u0081\u0006\u008bDy\u0018\u00e0|\u0004\u0016\u00e8\u00bb\u00bc\u0006\u0099%\u001f\u0092\u0084f\u0007\u0014oU>$\u00ba\u0006\u0008\u0012\u00a1u\u009d\u00b3\u0084z(\u0005\u0017\u001b\u00c8\u00be\u00b0\u0004i\u00d5\u00b8k\u0006\u001e\u00ad\u00c9\u00aa\u00baI\u000c\u000f\u00b9\u00efe\u001bt\u00edy\u0015\u00ca\u00f4\u009e\u0005\u00f3GT5#\u0018\u0007MrE\u00c0\u0017\u008b\u00a6\u00c3\u00a4ja\u00c8\u0082\u0007i\u0090\u0083\u00f5\u00edC\u00ab0G\u0007v\u00d0\u0019\u00c9\u00adD7\u000c\r\u008f\u0096X\u00cf<\u00f5?@\u00b7\u00bc\u0017\u0006\u00b5\u00ce\u00beI\u0018V\u0008\u00b5\u009a\u00c185\u00b6\u00ef0\u0007\u0011\u000c\u00ed\u00eb\u00d7f\u0098\u0008\u000f\u00e3\u00d6\u00d5\u00c7\u008d\u00f4\u0009\u0006\u0001\u001d\u0008\u0091b\u0002\u000b\u00a7A2d!\u00a4\u0016\u009d\u00a7H\u00b0\u0004\u0084\u00e0\u00e9\u00bd\u0005\u00916:P\u008a\u0007\u00054k\u00e8\u0003\u0002\u0006";
        int blobLength = blob.length();
        int segmentLength = 10;
        int pos = -1;
        boolean secondBlob = false;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + segmentLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 16;
                        break;
                    case 1:
                        mask = 65;
                        break;
                    case 2:
                        mask = 90;
                        break;
                    case 3:
                        mask = 30;
                        break;
                    case 4:
                        mask = 4;
                        break;
                    case 5:
                        mask = 90;
                        break;
                    default:
                        mask = 91;
                        break;
                }
                chars[j] = (char) (chars[j] ^ mask);
            }
            chunks[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < blobLength) {
                segmentLength = blob.charAt(pos);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "\u009cb\u00f0\u00e2y\u00e1\u001d5\u00c2)\u00cc\u00f6K\u00da\u00de\u00ce\u000e\u0003+\u00c4\u00df\u000cm\u00ce\u00e3-\u00e7\u0018\u00a2<\u00fd\u0092\u00fbw\u0011\u0004l\u00e3#\u001b\u00d9Q2K\u00c9\u00fd\u00eamY\u001a\u00be\u0096\u001a\u0001\u00ae\u007fA\u001f\u00fa\u00be\u00a1*\u008f\u00e1\u00fb\u00b6\u008c\u0015\u0002\u00bbz\u009c\u0083\u00fb\u001c!\u00a98\u00d6";
            blobLength = blob.length();
            segmentLength = 17;
            pos = -1;
            secondBlob = true;
        }

        encodedStrings = chunks;
        decodedStrings = new String[66];
        menuTitle = ChatColor.GRAY + decode(17430, 12017);
    }
}
