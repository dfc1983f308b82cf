// данные потока повреждены
final class CorruptStreamException
        extends RuntimeException
{
}
