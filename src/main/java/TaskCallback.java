import java.io.OutputStream;

// принимает выходные данные задачи и ее результат
final class TaskCallback
{
    final OutputStream output;
    // код результата: 1 записано, -2 ошибка ввода-вывода, -13 прервано, 0 пока нет
    int result;


    TaskCallback(OutputStream output)
    {
        this.output = output;
    }

    final void notifyResult(int task, int code)
    {
        // The task number is ignored; only the last code is kept.
        result = code;
    }
}
