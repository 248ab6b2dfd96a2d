package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Renderer stand-in, put ahead of android-all on the test class path: Robolectric runs no GPU and
 * does not shadow javax classes. Its EGL reports one matching config to the backend's OpenGL ES 2.0
 * check and does nothing else.
 */
public abstract class EGLContext {

    private static final EGL EGL_STAND_IN = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) {
                    ((int[]) args[4])[0] = 1;
                }
                return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
            });

    public static EGL getEGL() {
        return EGL_STAND_IN;
    }

    public abstract GL getGL();
}
