// Stand-in for a Play Billing pending request (obfuscated name): B is the client, a() the answer.
package ea;

import java.util.function.Consumer;

public final class l_2 {
    public final Object B;
    private final Consumer<e_2> answer;

    public l_2(b_2 client, Consumer<e_2> answer) {
        B = client;
        this.answer = answer;
    }

    public void a(e_2 result) {
        answer.accept(result);
    }
}
