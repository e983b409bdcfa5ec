// Stand-in for Fabric Loader: a Java agent (and Mixin service) that applies the mixin configs of fabric.mod.json
// to each game class as it loads, then calls the main and client entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInLoader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
  private static IMixinTransformerFactory transformerFactory;

  public static void premain(String args, Instrumentation instrumentation) throws Exception {
    JsonObject mod = new Gson().fromJson(new InputStreamReader(resource("fabric.mod.json")), JsonObject.class);
    MixinBootstrap.init();
    MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
    for (JsonElement config : mod.getAsJsonArray("mixins")) { Mixins.addConfiguration(config.getAsString()); }
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    IMixinTransformer transformer = transformerFactory.createTransformer();
    instrumentation.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only classes under net/minecraft/ reach the mixin transformer here, whereas Fabric
        // Loader runs Mixin over mod classes as well.
        if (name == null || !name.startsWith("net/minecraft/")) { return null; }
        try {
          return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable t) {
          // The JVM would swallow this and load the class untouched: a mixin that fails to apply ends the run
          t.printStackTrace();
          // A failed mixin stops the JVM at once with status 1.
          Runtime.getRuntime().halt(1);
          return null;
        }
      }
    });
    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
    // Entrypoints are read as plain class names and built with a public no-argument constructor,
    // whereas Fabric Loader also accepts objects naming a language adapter and references such as
    // Class::field; only main and client entrypoints are run here, and they run inside premain,
    // before the program's main method.
    for (JsonElement main : entrypoints.getAsJsonArray("main")) { ((ModInitializer) create(main)).onInitialize(); }
    for (JsonElement client : entrypoints.getAsJsonArray("client")) { ((ClientModInitializer) create(client)).onInitializeClient(); }
  }

  private static Object create(JsonElement entrypoint) throws Exception {
    return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
  }

  private static InputStream resource(String name) { return ClassLoader.getSystemResourceAsStream(name); }

  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory factory) { transformerFactory = factory; }
    super.offer(internal);
  }

  public String getName() { return "StandInLoader"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return resource(name); }
  public URL[] getClassPath() { return new URL[0]; }
  public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }

  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
    // Classes are resolved through the system class loader only, not through a separate loader for
    // the game and mods as Fabric Loader uses.
    return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
  }

  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }
  public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }

  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
    try (InputStream in = resource(name.replace('.', '/') + ".class")) {
      if (in == null) { throw new ClassNotFoundException(name); }
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, readerFlags);
      return node;
    } catch (IOException e) { throw new ClassNotFoundException(name, e); }
  }

  record Key(String name) implements IPropertyKey { }
  public IPropertyKey resolveKey(String name) { return new Key(name); }
  public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }

  public String getPropertyString(IPropertyKey key, String defaultValue) {
    return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue));
  }
}
