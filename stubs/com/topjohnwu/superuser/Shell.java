/*
 * Stand-in for the root-shell library's Shell (libsu), which no reachable registry serves. On a
 * device it drives a root shell; here each job runs its commands in this machine's sh, and root is
 * reported as the host's own uid 0.
 */
package com.topjohnwu.superuser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class Shell {
    private static Shell shell;

    public static synchronized Shell getShell() {
        if (shell == null) {
            shell = new Shell();
        }
        return shell;
    }

    private Boolean root;

    // Asked once: the uid does not change while the app runs.
    public synchronized boolean isRoot() {
        if (root == null) {
            List<String> out = new ArrayList<>();
            newJob().add("id -u").to(out).exec();
            root = out.size() == 1 && out.get(0).equals("0");
        }
        return root;
    }

    public Job newJob() {
        return new Job();
    }

    public static final class Job {
        private final List<String> commands = new ArrayList<>();
        private List<String> out;
        private List<String> err;

        public Job add(String... commands) {
            this.commands.addAll(List.of(commands));
            return this;
        }

        public Job to(List<String> out) {
            return to(out, null);
        }

        public Job to(List<String> out, List<String> err) {
            this.out = out;
            this.err = err;
            return this;
        }

        public Result exec() {
            Result result = new Result();
            try {
                // Each job gets a new sh process here, so a cd or variable set by one job does not
                // carry into the next; libsu's Shell runs all its jobs in one persistent shell
                // process.
                Process process = new ProcessBuilder("sh", "-c", String.join("\n", commands)).start();
                process.getOutputStream().close();
                Thread errReader = new Thread(() -> read(process.getErrorStream(), err));
                errReader.start();
                read(process.getInputStream(), out);
                errReader.join();
                result.code = process.waitFor();
            } catch (IOException | InterruptedException e) {
                result.code = -1;
            }
            result.out = out == null ? new ArrayList<>() : out;
            result.err = err == null ? new ArrayList<>() : err;
            return result;
        }

        private static void read(InputStream in, List<String> lines) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (lines != null) {
                        lines.add(line);
                    }
                }
            } catch (IOException ignored) {
                // The process has gone; what was read stays.
            }
        }
    }

    public static final class Result {
        private List<String> out;
        private List<String> err;
        private int code;

        public List<String> getOut() {
            return out;
        }

        public List<String> getErr() {
            return err;
        }

        public int getCode() {
            return code;
        }

        public boolean isSuccess() {
            return code == 0;
        }
    }
}
