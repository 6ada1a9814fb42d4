// SirenController: a stand-in for the TETRA siren controller on a serial line, for running and
// testing the program without the device. It makes a pair of linked pseudo terminals with socat,
// keeps one end itself and answers the program's commands on it like the controller would; the
// program connects to the other end.
//
//   java stubs/SirenController.java [--link /dev/ttyV0] [--device /dev/ttyV1] [--load file.ftreg]
//
//   --link    the end the program opens (jSerialComm lists a link in /dev as "PTY Device")
//   --device  the end this stand-in keeps open
//   --load    start from a register file as "Alle Register lesen" saves it (.ftreg)
//
// Commands end with CR. ESC, LF and the "?" of the connect probe carry no command and are dropped.
// Every reply is one line ending with CR LF, written in one go.
//   Rx0300 / RX0300        -> 0300FFFFFFFF0000   register: number (4 digits), 8 data, 4 version
//   P0300 10000120FFFF     -> 030010000120FFFF   stores the value, replies like a read
//   TX                     -> Temperatur: 21.5 C
//   UX                     -> Eingangsspannung: 12.6 V
//   IX01 (IX10<ESC>)       -> IX01 register writes: 3   past the last text: IX06 -> "IX06"
//   Q                      -> restart                   counted; registers keep their contents
// Anything else gets no reply. Every command and its reply are printed to stdout.

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SirenController {

    static final int REGS = 2000;
    /** Content of a register never written: 8 data characters and 4 version characters. */
    static final String EMPTY = "FFFFFFFF0000";

    static final Pattern READ = Pattern.compile("R[xX](\\d{3,5})");
    static final Pattern WRITE = Pattern.compile("P(\\d{3,5}) +(\\S+)");
    static final Pattern INFO = Pattern.compile("IX(\\d{1,2})");

    final String[] regs = new String[REGS];
    int writes = 0;
    int restarts = 0;
    int commands = 0;
    String lastWrite = "none";

    SirenController() {
        Arrays.fill(regs, EMPTY);
    }

    public static void main(String[] args) throws Exception {
        String link = "/dev/ttyV0";
        String device = "/dev/ttyV1";
        String load = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--link") && i + 1 < args.length) {
                link = args[++i];
            } else if (args[i].equals("--device") && i + 1 < args.length) {
                device = args[++i];
            } else if (args[i].equals("--load") && i + 1 < args.length) {
                load = args[++i];
            } else {
                System.err.println("usage: java stubs/SirenController.java"
                        + " [--link /dev/ttyV0] [--device /dev/ttyV1] [--load file.ftreg]");
                System.exit(2);
            }
        }

        SirenController sc = new SirenController();
        if (load != null) {
            sc.load(Path.of(load));
        }
        removeStaleLink(link);
        removeStaleLink(device);

        Process socat = new ProcessBuilder("socat",
                "pty,raw,echo=0,link=" + link, "pty,raw,echo=0,link=" + device)
                .inheritIO().start();
        // waits for socat, so the links are gone when this process has ended and a new one can make them
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            socat.destroy();
            socat.onExit().join();
        }));

        // socat makes the links once both ptys exist
        long deadline = System.currentTimeMillis() + 5000;
        while (!(Files.exists(Path.of(link)) && Files.exists(Path.of(device)))) {
            if (!socat.isAlive() || System.currentTimeMillis() > deadline) {
                System.err.println("socat did not make " + link + " and " + device);
                System.exit(1);
            }
            Thread.sleep(20);
        }

        // a throwaway round of every command loads the classes, so the first reply is quick too
        SirenController warmup = new SirenController();
        for (String c : new String[] {"Rx0000", "P0000 FFFFFFFF0000", "TX", "UX", "IX00", "Q", "?"}) {
            warmup.answer(c);
        }

        try (RandomAccessFile port = new RandomAccessFile(device, "rw")) {
            System.out.println("ready: connect the program to " + link);
            sc.serve(port);
        } catch (IOException e) {
            System.err.println("line closed: " + e.getMessage());
        }
        System.exit(socat.isAlive() ? 0 : 1);
    }

    /** A symlink left behind by an earlier run that was killed; anything else is left alone. */
    static void removeStaleLink(String path) throws IOException {
        Path p = Path.of(path);
        if (Files.isSymbolicLink(p)) {
            Files.delete(p);
        } else if (Files.exists(p)) {
            System.err.println(path + " exists and is not a link; choose another path");
            System.exit(1);
        }
    }

    /** Reads lines as "Alle Register lesen" writes them: "0300FFFFFFFF0000", one register a line. */
    void load(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.ISO_8859_1);
        int loaded = 0;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 16 || !line.substring(0, 4).chars().allMatch(Character::isDigit)
                    || Integer.parseInt(line.substring(0, 4)) >= REGS) {
                System.out.println("load: skipped line \"" + line + "\"");
                continue;
            }
            regs[Integer.parseInt(line.substring(0, 4))] = line.substring(4, 16);
            loaded++;
        }
        System.out.println("load: " + loaded + " registers from " + file);
    }

    void serve(RandomAccessFile port) throws IOException {
        StringBuilder cmd = new StringBuilder();
        byte[] buf = new byte[512];
        while (true) {
            int n = port.read(buf);
            if (n < 0) {
                return;
            }
            for (int i = 0; i < n; i++) {
                char c = (char) (buf[i] & 0xFF);
                if (c == '\r') {
                    String command = cmd.toString().trim();
                    cmd.setLength(0);
                    if (command.isEmpty()) {
                        continue;
                    }
                    String reply = answer(command);
                    if (reply != null) {
                        // one write, so the program finds the whole line after its fixed sleep
                        port.write((reply + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    }
                    System.out.println("> " + command + (reply == null ? "   (no reply)" : "   < " + reply));
                } else if (c != 27 && c != '\n' && c != '?') {
                    cmd.append(c);
                }
            }
        }
    }

    /** The reply line without CR LF, or null for a command the controller does not know. */
    String answer(String command) {
        commands++;
        Matcher m = READ.matcher(command);
        if (m.matches()) {
            int reg = Integer.parseInt(m.group(1));
            return reg < REGS ? register(reg) : null;
        }
        m = WRITE.matcher(command);
        if (m.matches()) {
            int reg = Integer.parseInt(m.group(1));
            if (reg >= REGS) {
                return null;
            }
            // The program sends 12 characters (8 data, 4 version). A shorter value replaces only
            // the leading characters, so "P0300 10000120" keeps the version.
            String value = m.group(2);
            regs[reg] = value.length() >= 12 ? value.substring(0, 12)
                    : value + regs[reg].substring(value.length());
            writes++;
            lastWrite = command;
            return register(reg);
        }
        m = INFO.matcher(command);
        if (m.matches()) {
            return infotext(m.group(1));
        }
        switch (command) {
            case "TX":
                return "Temperatur: 21.5 C";
            case "UX":
                return "Eingangsspannung: 12.6 V";
            case "Q":
                restarts++;
                return "restart";
            default:
                return null;
        }
    }

    String register(int reg) {
        return String.format("%04d", reg) + regs[reg];
    }

    /** Info texts report the stand-in's own state. Past the last one the reply is "IXnn" alone. */
    String infotext(String nr) {
        int configured = 0;
        for (String r : regs) {
            if (!r.equals(EMPTY)) {
                configured++;
            }
        }
        String[] texts = {
            "Stand-in siren controller (no hardware)",
            "register writes: " + writes,
            "restarts: " + restarts,
            "last write: " + lastWrite,
            "registers not " + EMPTY + ": " + configured,
            "commands received: " + commands,
        };
        int i = Integer.parseInt(nr);
        return i < texts.length ? "IX" + nr + " " + texts[i] : "IX" + nr;
    }
}
