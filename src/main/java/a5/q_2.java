package a5;

/** media3's Consumer, obfuscated name. */
public interface q_2 extends app.tasks.ValueConsumer {
}
