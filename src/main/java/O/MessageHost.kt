package O

/** u3_2 as G2's files name it; made with `MessageHost()`. */
class MessageHost : u3_2()
