/*
 * Rewrites one compiled class in place. It first lists the generated route classes in the routes
 * package of the classes directory given as the first argument. It then streams LogisticsCenter
 * through ASM and, inside loadRouterMap only, inserts one static register(String) call per
 * collected name. The names must be complete before accept runs, because the method visitor reads
 * that list while visiting. Running the step twice on the same output inserts the calls twice.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Build step, as ARouter's Gradle register plugin does it: makes LogisticsCenter.loadRouterMap()
 * call register(name) for every generated ARouter$$Root$$*, ARouter$$Providers$$* and
 * ARouter$$Interceptors$$* class, so that ARouter.init finds the routes without scanning dex files.
 * usage: java -cp asm.jar ArouterRegister.java target/classes
 */
public class ArouterRegister {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] a) throws Exception {
        File classes = new File(a[0]);
        List<String> names = new ArrayList<>();
        File[] routes = new File(classes, "com/alibaba/android/arouter/routes").listFiles();
        // A missing routes directory makes listFiles return null, which is treated as no classes,
        // so loadRouterMap gains no calls.
        for (File f : routes == null ? new File[0] : routes) {
            String n = f.getName();
            if (n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                // Drops the 6-character ".class" suffix, so ARouter$$Root$$app.class becomes
                // com.alibaba.android.arouter.routes.ARouter$$Root$$app; \w+ excludes $, so nested
                // classes never match.
                names.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
            }
        }
        File center = new File(classes, CENTER + ".class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        // Passing the reader lets unchanged methods be copied as they are, and COMPUTE_MAXS
        // recomputes the max stack for the pushed string.
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!"loadRouterMap".equals(name)) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Only the void RETURN opcode matches, so every exit of loadRouterMap gets
                        // the calls; each call pushes a name and then invokes register.
                        if (opcode == Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ArouterRegister: " + names);
    }
}
