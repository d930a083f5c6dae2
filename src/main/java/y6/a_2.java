package y6;

/** The Pro gate as the avatar builder's OK button asks it (b = Pro subscription, e = Storyteller); app.account.UserRights implements it. */
public interface a_2 extends premium.ColorScheme {
    boolean b();

    boolean e();
}
