#include <jni.h>

/* BACKEND_KEY: the back end's base URL in Base64, set by the build (pom.xml, property backend.key). */
JNIEXPORT jstring JNICALL
Java_com_prinorex_wallet_helper_Constatnt_getEncryptedKey(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, BACKEND_KEY);
}
