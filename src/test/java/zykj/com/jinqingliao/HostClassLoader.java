package zykj.com.jinqingliao;

/**
 * The test JVM's system class loader (surefire argLine). Robolectric runs the app on its own
 * shadowed copy of Android; this loader keeps the raw android.os.Build classes of the class path
 * out of reach of libraries that probe the platform through the system loader (RxJava), which
 * would otherwise fail initialising them outside the sandbox.
 */
public class HostClassLoader extends ClassLoader {

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Every name starting with android.os.Build, nested classes included, is reported missing
        // without asking the parent.
        if (name.startsWith("android.os.Build")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
